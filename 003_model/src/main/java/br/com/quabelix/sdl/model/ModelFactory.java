package br.com.quabelix.sdl.model;

import br.com.quabelix.sdl.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each class of the model.
 * @see br.com.quabelix.sdl.model.ModelPackage
 */
public interface ModelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * It provides a simple interface to create instances of the
	 * packaged classes.
	 */
    public static final ModelFactory eINSTANCE = ModelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Unit</em>'.
	 * 
	 * @return a new object of class '<em>Unit</em>'.
	 */
    Unit createUnit();

    /**
	 * Returns a new object of class '<em>Service</em>'.
	 * 
	 * @return a new object of class '<em>Service</em>'.
	 */
    Service createService();

    /**
	 * Returns a new object of class '<em>Entity</em>'.
	 * 
	 * @return a new object of class '<em>Entity</em>'.
	 */
    Entity createEntity();

    /**
	 * Returns a new object of class '<em>Event</em>'.
	 * 
	 * @return a new object of class '<em>Event</em>'.
	 */
    Event createEvent();

    /**
	 * Returns a new object of class '<em>Entity Endpoint</em>'.
	 * 
	 * @return a new object of class '<em>Entity Endpoint</em>'.
	 */
	EntityEndpoint createEntityEndpoint();

	/**
	 * Returns a new object of class '<em>Entity Event</em>'.
	 * 
	 * @return a new object of class '<em>Entity Event</em>'.
	 */
	EntityEvent createEntityEvent();

	/**
	 * Returns a new object of class '<em>Entity Signal</em>'.
	 * 
	 * @return a new object of class '<em>Entity Signal</em>'.
	 */
	EntitySignal createEntitySignal();

	/**
	 * Returns a new object of class '<em>Outbound Signal</em>'.
	 * 
	 * @return a new object of class '<em>Outbound Signal</em>'.
	 */
	OutboundSignal createOutboundSignal();

	/**
	 * Returns a new object of class '<em>Inbound Signal</em>'.
	 * 
	 * @return a new object of class '<em>Inbound Signal</em>'.
	 */
	InboundSignal createInboundSignal();

	/**
	 * Returns a new object of class '<em>Action</em>'.
	 * 
	 * @return a new object of class '<em>Action</em>'.
	 */
    Action createAction();

    /**
	 * Returns a new object of class '<em>Entity Action</em>'.
	 * 
	 * @return a new object of class '<em>Entity Action</em>'.
	 */
	EntityAction createEntityAction();

	/**
	 * Returns a new object of class '<em>Query</em>'.
	 * 
	 * @return a new object of class '<em>Query</em>'.
	 */
    Query createQuery();

    /**
	 * Returns a new object of class '<em>Entity Query</em>'.
	 * 
	 * @return a new object of class '<em>Entity Query</em>'.
	 */
	EntityQuery createEntityQuery();

	/**
	 * Returns a new object of class '<em>Entity Record</em>'.
	 * 
	 * @return a new object of class '<em>Entity Record</em>'.
	 */
    EntityRecord createEntityRecord();

    /**
	 * Returns a new object of class '<em>Entity Command</em>'.
	 * 
	 * @return a new object of class '<em>Entity Command</em>'.
	 */
	EntityCommand createEntityCommand();

	/**
	 * Returns a new object of class '<em>Create</em>'.
	 * 
	 * @return a new object of class '<em>Create</em>'.
	 */
    Create createCreate();

    /**
	 * Returns a new object of class '<em>Create Bulk</em>'.
	 * 
	 * @return a new object of class '<em>Create Bulk</em>'.
	 */
	CreateBulk createCreateBulk();

	/**
	 * Returns a new object of class '<em>Create Merge</em>'.
	 * 
	 * @return a new object of class '<em>Create Merge</em>'.
	 */
	CreateMerge createCreateMerge();

	/**
	 * Returns a new object of class '<em>Retrieve</em>'.
	 * 
	 * @return a new object of class '<em>Retrieve</em>'.
	 */
    Retrieve createRetrieve();

    /**
	 * Returns a new object of class '<em>List</em>'.
	 * 
	 * @return a new object of class '<em>List</em>'.
	 */
	List createList();

	/**
	 * Returns a new object of class '<em>Update</em>'.
	 * 
	 * @return a new object of class '<em>Update</em>'.
	 */
    Update createUpdate();

    /**
	 * Returns a new object of class '<em>Update Merge</em>'.
	 * 
	 * @return a new object of class '<em>Update Merge</em>'.
	 */
	UpdateMerge createUpdateMerge();

	/**
	 * Returns a new object of class '<em>Delete</em>'.
	 * 
	 * @return a new object of class '<em>Delete</em>'.
	 */
    Delete createDelete();

    /**
	 * Returns a new object of class '<em>Public Record</em>'.
	 * 
	 * @return a new object of class '<em>Public Record</em>'.
	 */
    PublicRecord createPublicRecord();

    /**
	 * Returns a new object of class '<em>Nested Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Record</em>'.
	 */
	NestedRecord createNestedRecord();

	/**
	 * Returns a new object of class '<em>Nested Metadata Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Metadata Record</em>'.
	 */
	NestedMetadataRecord createNestedMetadataRecord();

	/**
	 * Returns a new object of class '<em>Nested Payload Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Payload Record</em>'.
	 */
	NestedPayloadRecord createNestedPayloadRecord();

	/**
	 * Returns a new object of class '<em>Nested Input Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Input Record</em>'.
	 */
	NestedInputRecord createNestedInputRecord();

	/**
	 * Returns a new object of class '<em>Nested Output Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Output Record</em>'.
	 */
	NestedOutputRecord createNestedOutputRecord();

	/**
	 * Returns a new object of class '<em>Nested Error Output Record</em>'.
	 * 
	 * @return a new object of class '<em>Nested Error Output Record</em>'.
	 */
	NestedErrorOutputRecord createNestedErrorOutputRecord();

	/**
	 * Returns a new object of class '<em>Slot</em>'.
	 * 
	 * @return a new object of class '<em>Slot</em>'.
	 */
    Slot createSlot();

    /**
	 * Returns a new object of class '<em>Void Metadata</em>'.
	 * 
	 * @return a new object of class '<em>Void Metadata</em>'.
	 */
	VoidMetadata createVoidMetadata();

	/**
	 * Returns a new object of class '<em>Boolean Metadata</em>'.
	 * 
	 * @return a new object of class '<em>Boolean Metadata</em>'.
	 */
	BooleanMetadata createBooleanMetadata();

	/**
	 * Returns a new object of class '<em>Int Metadata</em>'.
	 * 
	 * @return a new object of class '<em>Int Metadata</em>'.
	 */
	IntMetadata createIntMetadata();

	/**
	 * Returns a new object of class '<em>String Metadata</em>'.
	 * 
	 * @return a new object of class '<em>String Metadata</em>'.
	 */
	StringMetadata createStringMetadata();

	/**
	 * Returns a new object of class '<em>Created By Slot</em>'.
	 * 
	 * @return a new object of class '<em>Created By Slot</em>'.
	 */
    CreatedBySlot createCreatedBySlot();

    /**
	 * Returns a new object of class '<em>Created Date Slot</em>'.
	 * 
	 * @return a new object of class '<em>Created Date Slot</em>'.
	 */
	CreatedDateSlot createCreatedDateSlot();

	/**
	 * Returns a new object of class '<em>Last Modified By Slot</em>'.
	 * 
	 * @return a new object of class '<em>Last Modified By Slot</em>'.
	 */
	LastModifiedBySlot createLastModifiedBySlot();

	/**
	 * Returns a new object of class '<em>Last Modified Date Slot</em>'.
	 * 
	 * @return a new object of class '<em>Last Modified Date Slot</em>'.
	 */
	LastModifiedDateSlot createLastModifiedDateSlot();

	/**
	 * Returns a new object of class '<em>Any Type Reference</em>'.
	 * 
	 * @return a new object of class '<em>Any Type Reference</em>'.
	 */
    AnyTypeReference createAnyTypeReference();

    /**
	 * Returns a new object of class '<em>General Named User Type Reference</em>
	 * '.
	 * 
	 * @return a new object of class '<em>General Named User Type Reference</em>'
	 *         .
	 */
	GeneralNamedUserTypeReference createGeneralNamedUserTypeReference();

	/**
	 * Returns a new object of class '<em>Basic Type Reference</em>'.
	 * 
	 * @return a new object of class '<em>Basic Type Reference</em>'.
	 */
	BasicTypeReference createBasicTypeReference();

	/**
	 * Returns a new object of class '<em>Entity Reference</em>'.
	 * 
	 * @return a new object of class '<em>Entity Reference</em>'.
	 */
    EntityReference createEntityReference();

    /**
	 * Returns a new object of class '<em>Slot Reference</em>'.
	 * 
	 * @return a new object of class '<em>Slot Reference</em>'.
	 */
	SlotReference createSlotReference();

	/**
	 * Returns a new object of class '<em>Public Record Reference</em>'.
	 * 
	 * @return a new object of class '<em>Public Record Reference</em>'.
	 */
    PublicRecordReference createPublicRecordReference();

    /**
	 * Returns a new object of class '<em>Nested Metadata Record Reference</em>'
	 * .
	 * 
	 * @return a new object of class '<em>Nested Metadata Record Reference</em>'.
	 */
	NestedMetadataRecordReference createNestedMetadataRecordReference();

	/**
	 * Returns a new object of class '<em>Nested Input Record Reference</em>'.
	 * 
	 * @return a new object of class '<em>Nested Input Record Reference</em>'.
	 */
	NestedInputRecordReference createNestedInputRecordReference();

	/**
	 * Returns a new object of class '<em>Nested Output Record Reference</em>'.
	 * 
	 * @return a new object of class '<em>Nested Output Record Reference</em>'.
	 */
	NestedOutputRecordReference createNestedOutputRecordReference();

	/**
	 * Returns a new object of class '<em>Error Output Record Reference</em>'.
	 * 
	 * @return a new object of class '<em>Error Output Record Reference</em>'.
	 */
	ErrorOutputRecordReference createErrorOutputRecordReference();

	/**
	 * Returns a new object of class '<em>Nested Payload Record Reference</em>'.
	 * 
	 * @return a new object of class '<em>Nested Payload Record Reference</em>'.
	 */
	NestedPayloadRecordReference createNestedPayloadRecordReference();

	/**
	 * Returns a new object of class '<em>Enumeration</em>'.
	 * 
	 * @return a new object of class '<em>Enumeration</em>'.
	 */
	Enumeration createEnumeration();

	/**
	 * Returns a new object of class '<em>Enumeration Value</em>'.
	 * 
	 * @return a new object of class '<em>Enumeration Value</em>'.
	 */
	EnumerationValue createEnumerationValue();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 */
    ModelPackage getModelPackage();

}
