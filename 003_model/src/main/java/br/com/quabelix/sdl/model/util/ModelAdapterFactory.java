package br.com.quabelix.sdl.model.util;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnonymousUserTypeReference;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.BooleanMetadata;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.CreatedBySlot;
import br.com.quabelix.sdl.model.CreatedDateSlot;
import br.com.quabelix.sdl.model.CustomizableEntity;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.EMetadataSection;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityAction;
import br.com.quabelix.sdl.model.EntityCommand;
import br.com.quabelix.sdl.model.EntityEndpoint;
import br.com.quabelix.sdl.model.EntityEvent;
import br.com.quabelix.sdl.model.EntityQuery;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.EntitySignal;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.InboundSignal;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.IntMetadata;
import br.com.quabelix.sdl.model.LastModifiedBySlot;
import br.com.quabelix.sdl.model.LastModifiedDateSlot;
import br.com.quabelix.sdl.model.List;
import br.com.quabelix.sdl.model.MaxLength;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Named;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedErrorOutputRecord;
import br.com.quabelix.sdl.model.NestedInputRecord;
import br.com.quabelix.sdl.model.NestedInputRecordReference;
import br.com.quabelix.sdl.model.NestedMetadataRecord;
import br.com.quabelix.sdl.model.NestedMetadataRecordReference;
import br.com.quabelix.sdl.model.NestedOutputRecord;
import br.com.quabelix.sdl.model.NestedOutputRecordReference;
import br.com.quabelix.sdl.model.NestedPayloadRecord;
import br.com.quabelix.sdl.model.NestedPayloadRecordReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PayloadRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SinglePayloadEndpoint;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.SlotReference;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.Titled;
import br.com.quabelix.sdl.model.Type;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Unit;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UpdateMerge;
import br.com.quabelix.sdl.model.UserTypeReference;
import br.com.quabelix.sdl.model.Versioned;
import br.com.quabelix.sdl.model.Visibilizable;
import br.com.quabelix.sdl.model.VisibilizableSwagger;
import br.com.quabelix.sdl.model.VoidMetadata;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see br.com.quabelix.sdl.model.ModelPackage
 * @generated
 */
public class ModelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	protected static ModelPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public ModelAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ModelPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	protected ModelSwitch<Adapter> modelSwitch = new ModelSwitch<Adapter>() {
		@Override
		public Adapter caseNamed(Named object) {
			return createNamedAdapter();
		}

		@Override
		public Adapter caseTitled(Titled object) {
			return createTitledAdapter();
		}

		@Override
		public Adapter caseMaxLength(MaxLength object) {
			return createMaxLengthAdapter();
		}

		@Override
		public Adapter caseCustomizableEntity(CustomizableEntity object) {
			return createCustomizableEntityAdapter();
		}

		@Override
		public Adapter caseVisibilizable(Visibilizable object) {
			return createVisibilizableAdapter();
		}

		@Override
		public Adapter caseVisibilizableSwagger(VisibilizableSwagger object) {
			return createVisibilizableSwaggerAdapter();
		}

		@Override
		public Adapter caseDocumented(Documented object) {
			return createDocumentedAdapter();
		}

		@Override
		public Adapter caseVersioned(Versioned object) {
			return createVersionedAdapter();
		}

		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseUnit(Unit object) {
			return createUnitAdapter();
		}

		@Override
		public Adapter caseService(Service object) {
			return createServiceAdapter();
		}

		@Override
		public Adapter caseServiceElement(ServiceElement object) {
			return createServiceElementAdapter();
		}

		@Override
		public Adapter caseEndpoint(Endpoint object) {
			return createEndpointAdapter();
		}

		@Override
		public Adapter caseSlotted(Slotted object) {
			return createSlottedAdapter();
		}

		@Override
		public Adapter caseEMetadataSection(EMetadataSection object) {
			return createEMetadataSectionAdapter();
		}

		@Override
		public Adapter caseEntity(Entity object) {
			return createEntityAdapter();
		}

		@Override
		public Adapter caseSinglePayloadEndpoint(SinglePayloadEndpoint object) {
			return createSinglePayloadEndpointAdapter();
		}

		@Override
		public Adapter caseEvent(Event object) {
			return createEventAdapter();
		}

		@Override
		public Adapter caseEntityEndpoint(EntityEndpoint object) {
			return createEntityEndpointAdapter();
		}

		@Override
		public Adapter caseEntityEvent(EntityEvent object) {
			return createEntityEventAdapter();
		}

		@Override
		public Adapter caseSignal(Signal object) {
			return createSignalAdapter();
		}

		@Override
		public Adapter caseEntitySignal(EntitySignal object) {
			return createEntitySignalAdapter();
		}

		@Override
		public Adapter caseOutboundSignal(OutboundSignal object) {
			return createOutboundSignalAdapter();
		}

		@Override
		public Adapter caseInboundSignal(InboundSignal object) {
			return createInboundSignalAdapter();
		}

		@Override
		public Adapter caseCommand(Command object) {
			return createCommandAdapter();
		}

		@Override
		public Adapter caseAction(Action object) {
			return createActionAdapter();
		}

		@Override
		public Adapter caseEntityAction(EntityAction object) {
			return createEntityActionAdapter();
		}

		@Override
		public Adapter caseQuery(Query object) {
			return createQueryAdapter();
		}

		@Override
		public Adapter caseEntityQuery(EntityQuery object) {
			return createEntityQueryAdapter();
		}

		@Override
		public Adapter caseEntityRecord(EntityRecord object) {
			return createEntityRecordAdapter();
		}

		@Override
		public Adapter caseEntityCommand(EntityCommand object) {
			return createEntityCommandAdapter();
		}

		@Override
		public Adapter caseCreate(Create object) {
			return createCreateAdapter();
		}

		@Override
		public Adapter caseCreateBulk(CreateBulk object) {
			return createCreateBulkAdapter();
		}

		@Override
		public Adapter caseCreateMerge(CreateMerge object) {
			return createCreateMergeAdapter();
		}

		@Override
		public Adapter caseRetrieve(Retrieve object) {
			return createRetrieveAdapter();
		}

		@Override
		public Adapter caseList(List object) {
			return createListAdapter();
		}

		@Override
		public Adapter caseUpdate(Update object) {
			return createUpdateAdapter();
		}

		@Override
		public Adapter caseUpdateMerge(UpdateMerge object) {
			return createUpdateMergeAdapter();
		}

		@Override
		public Adapter caseDelete(Delete object) {
			return createDeleteAdapter();
		}

		@Override
		public Adapter caseRecord(Record object) {
			return createRecordAdapter();
		}

		@Override
		public Adapter casePublicRecord(PublicRecord object) {
			return createPublicRecordAdapter();
		}

		@Override
		public Adapter caseNestedRecord(NestedRecord object) {
			return createNestedRecordAdapter();
		}

		@Override
		public Adapter caseNestedMetadataRecord(NestedMetadataRecord object) {
			return createNestedMetadataRecordAdapter();
		}

		@Override
		public Adapter caseNestedPayloadRecord(NestedPayloadRecord object) {
			return createNestedPayloadRecordAdapter();
		}

		@Override
		public Adapter caseNestedInputRecord(NestedInputRecord object) {
			return createNestedInputRecordAdapter();
		}

		@Override
		public Adapter caseNestedOutputRecord(NestedOutputRecord object) {
			return createNestedOutputRecordAdapter();
		}

		@Override
		public Adapter caseNestedErrorOutputRecord(NestedErrorOutputRecord object) {
			return createNestedErrorOutputRecordAdapter();
		}

		@Override
		public Adapter caseSlot(Slot object) {
			return createSlotAdapter();
		}

		@Override
		public Adapter caseMetadata(Metadata object) {
			return createMetadataAdapter();
		}

		@Override
		public Adapter caseVoidMetadata(VoidMetadata object) {
			return createVoidMetadataAdapter();
		}

		@Override
		public Adapter caseBooleanMetadata(BooleanMetadata object) {
			return createBooleanMetadataAdapter();
		}

		@Override
		public Adapter caseIntMetadata(IntMetadata object) {
			return createIntMetadataAdapter();
		}

		@Override
		public Adapter caseStringMetadata(StringMetadata object) {
			return createStringMetadataAdapter();
		}

		@Override
		public Adapter caseCreatedBySlot(CreatedBySlot object) {
			return createCreatedBySlotAdapter();
		}

		@Override
		public Adapter caseCreatedDateSlot(CreatedDateSlot object) {
			return createCreatedDateSlotAdapter();
		}

		@Override
		public Adapter caseLastModifiedBySlot(LastModifiedBySlot object) {
			return createLastModifiedBySlotAdapter();
		}

		@Override
		public Adapter caseLastModifiedDateSlot(LastModifiedDateSlot object) {
			return createLastModifiedDateSlotAdapter();
		}

		@Override
		public Adapter caseTypeReference(TypeReference object) {
			return createTypeReferenceAdapter();
		}

		@Override
		public Adapter caseUserTypeReference(UserTypeReference object) {
			return createUserTypeReferenceAdapter();
		}

		@Override
		public Adapter caseAnyTypeReference(AnyTypeReference object) {
			return createAnyTypeReferenceAdapter();
		}

		@Override
		public Adapter caseNamedUserTypeReference(NamedUserTypeReference object) {
			return createNamedUserTypeReferenceAdapter();
		}

		@Override
		public Adapter caseGeneralNamedUserTypeReference(GeneralNamedUserTypeReference object) {
			return createGeneralNamedUserTypeReferenceAdapter();
		}

		@Override
		public Adapter caseAnonymousUserTypeReference(AnonymousUserTypeReference object) {
			return createAnonymousUserTypeReferenceAdapter();
		}

		@Override
		public Adapter caseBasicTypeReference(BasicTypeReference object) {
			return createBasicTypeReferenceAdapter();
		}

		@Override
		public Adapter caseRecordReference(RecordReference object) {
			return createRecordReferenceAdapter();
		}

		@Override
		public Adapter caseMetadataRecordReference(MetadataRecordReference object) {
			return createMetadataRecordReferenceAdapter();
		}

		@Override
		public Adapter caseInputRecordReference(InputRecordReference object) {
			return createInputRecordReferenceAdapter();
		}

		@Override
		public Adapter caseOutputRecordReference(OutputRecordReference object) {
			return createOutputRecordReferenceAdapter();
		}

		@Override
		public Adapter casePayloadRecordReference(PayloadRecordReference object) {
			return createPayloadRecordReferenceAdapter();
		}

		@Override
		public Adapter caseEntityReference(EntityReference object) {
			return createEntityReferenceAdapter();
		}

		@Override
		public Adapter caseSlotReference(SlotReference object) {
			return createSlotReferenceAdapter();
		}

		@Override
		public Adapter casePublicRecordReference(PublicRecordReference object) {
			return createPublicRecordReferenceAdapter();
		}

		@Override
		public Adapter caseNestedRecordReference(NestedRecordReference object) {
			return createNestedRecordReferenceAdapter();
		}

		@Override
		public Adapter caseNestedMetadataRecordReference(NestedMetadataRecordReference object) {
			return createNestedMetadataRecordReferenceAdapter();
		}

		@Override
		public Adapter caseNestedInputRecordReference(NestedInputRecordReference object) {
			return createNestedInputRecordReferenceAdapter();
		}

		@Override
		public Adapter caseNestedOutputRecordReference(NestedOutputRecordReference object) {
			return createNestedOutputRecordReferenceAdapter();
		}

		@Override
		public Adapter caseErrorOutputRecordReference(ErrorOutputRecordReference object) {
			return createErrorOutputRecordReferenceAdapter();
		}

		@Override
		public Adapter caseNestedPayloadRecordReference(NestedPayloadRecordReference object) {
			return createNestedPayloadRecordReferenceAdapter();
		}

		@Override
		public Adapter caseType(Type object) {
			return createTypeAdapter();
		}

		@Override
		public Adapter caseNamedUserType(NamedUserType object) {
			return createNamedUserTypeAdapter();
		}

		@Override
		public Adapter caseEnumeration(Enumeration object) {
			return createEnumerationAdapter();
		}

		@Override
		public Adapter caseEnumerationValue(EnumerationValue object) {
			return createEnumerationValueAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code> by delegating to the model switch. <!-- begin-user-doc --><!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Named <em>Named</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Named
	 * @generated
	 */
	public Adapter createNamedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Titled <em>Titled</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Titled
	 * @generated
	 */
	public Adapter createTitledAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.MaxLength <em>Max Length</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.MaxLength
	 * @generated
	 */
	public Adapter createMaxLengthAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.CustomizableEntity <em>Customizable Entity</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.CustomizableEntity
	 * @generated
	 */
	public Adapter createCustomizableEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Visibilizable <em>Visibilizable</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Visibilizable
	 * @generated
	 */
	public Adapter createVisibilizableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.VisibilizableSwagger <em>Visibilizable Swagger</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.VisibilizableSwagger
	 * @generated
	 */
	public Adapter createVisibilizableSwaggerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Documented <em>Documented</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Documented
	 * @generated
	 */
	public Adapter createDocumentedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Versioned <em>Versioned</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Versioned
	 * @generated
	 */
	public Adapter createVersionedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Element <em>Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Unit <em>Unit</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Unit
	 * @generated
	 */
	public Adapter createUnitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Service <em>Service</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Service
	 * @generated
	 */
	public Adapter createServiceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.ServiceElement <em>Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.ServiceElement
	 * @generated
	 */
	public Adapter createServiceElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Endpoint <em>Endpoint</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Endpoint
	 * @generated
	 */
	public Adapter createEndpointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Slotted <em>Slotted</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Slotted
	 * @generated
	 */
	public Adapter createSlottedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EMetadataSection <em>EMetadata Section</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EMetadataSection
	 * @generated
	 */
	public Adapter createEMetadataSectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Entity <em>Entity</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Entity
	 * @generated
	 */
	public Adapter createEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.SinglePayloadEndpoint <em>Single Payload Endpoint</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.SinglePayloadEndpoint
	 * @generated
	 */
	public Adapter createSinglePayloadEndpointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Event <em>Event</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Event
	 * @generated
	 */
	public Adapter createEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityEndpoint <em>Entity Endpoint</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityEndpoint
	 * @generated
	 */
	public Adapter createEntityEndpointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityEvent <em>Entity Event</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityEvent
	 * @generated
	 */
	public Adapter createEntityEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Signal <em>Signal</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Signal
	 * @generated
	 */
	public Adapter createSignalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntitySignal <em>Entity Signal</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntitySignal
	 * @generated
	 */
	public Adapter createEntitySignalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.OutboundSignal <em>Outbound Signal</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.OutboundSignal
	 * @generated
	 */
	public Adapter createOutboundSignalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.InboundSignal <em>Inbound Signal</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.InboundSignal
	 * @generated
	 */
	public Adapter createInboundSignalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Command <em>Command</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Command
	 * @generated
	 */
	public Adapter createCommandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Action <em>Action</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Action
	 * @generated
	 */
	public Adapter createActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityAction <em>Entity Action</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityAction
	 * @generated
	 */
	public Adapter createEntityActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Query <em>Query</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Query
	 * @generated
	 */
	public Adapter createQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityQuery <em>Entity Query</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityQuery
	 * @generated
	 */
	public Adapter createEntityQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityRecord <em>Entity Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityRecord
	 * @generated
	 */
	public Adapter createEntityRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityCommand <em>Entity Command</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityCommand
	 * @generated
	 */
	public Adapter createEntityCommandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Create <em>Create</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Create
	 * @generated
	 */
	public Adapter createCreateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.CreateBulk <em>Create Bulk</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.CreateBulk
	 * @generated
	 */
	public Adapter createCreateBulkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.CreateMerge <em>Create Merge</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.CreateMerge
	 * @generated
	 */
	public Adapter createCreateMergeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Retrieve <em>Retrieve</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Retrieve
	 * @generated
	 */
	public Adapter createRetrieveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.List <em>List</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.List
	 * @generated
	 */
	public Adapter createListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Update <em>Update</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Update
	 * @generated
	 */
	public Adapter createUpdateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.UpdateMerge <em>Update Merge</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.UpdateMerge
	 * @generated
	 */
	public Adapter createUpdateMergeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Delete <em>Delete</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Delete
	 * @generated
	 */
	public Adapter createDeleteAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Record <em>Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Record
	 * @generated
	 */
	public Adapter createRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.PublicRecord <em>Public Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.PublicRecord
	 * @generated
	 */
	public Adapter createPublicRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedRecord <em>Nested Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedRecord
	 * @generated
	 */
	public Adapter createNestedRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedMetadataRecord <em>Nested Metadata Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedMetadataRecord
	 * @generated
	 */
	public Adapter createNestedMetadataRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedPayloadRecord <em>Nested Payload Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedPayloadRecord
	 * @generated
	 */
	public Adapter createNestedPayloadRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedInputRecord <em>Nested Input Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedInputRecord
	 * @generated
	 */
	public Adapter createNestedInputRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedOutputRecord <em>Nested Output Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedOutputRecord
	 * @generated
	 */
	public Adapter createNestedOutputRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedErrorOutputRecord <em>Nested Error Output Record</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedErrorOutputRecord
	 * @generated
	 */
	public Adapter createNestedErrorOutputRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Slot <em>Slot</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Slot
	 * @generated
	 */
	public Adapter createSlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Metadata <em>Metadata</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Metadata
	 * @generated
	 */
	public Adapter createMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.VoidMetadata <em>Void Metadata</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.VoidMetadata
	 * @generated
	 */
	public Adapter createVoidMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.BooleanMetadata <em>Boolean Metadata</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.BooleanMetadata
	 * @generated
	 */
	public Adapter createBooleanMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.IntMetadata <em>Int Metadata</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.IntMetadata
	 * @generated
	 */
	public Adapter createIntMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.StringMetadata <em>String Metadata</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.StringMetadata
	 * @generated
	 */
	public Adapter createStringMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.CreatedBySlot <em>Created By Slot</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.CreatedBySlot
	 * @generated
	 */
	public Adapter createCreatedBySlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.CreatedDateSlot <em>Created Date Slot</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.CreatedDateSlot
	 * @generated
	 */
	public Adapter createCreatedDateSlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.LastModifiedBySlot <em>Last Modified By Slot</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.LastModifiedBySlot
	 * @generated
	 */
	public Adapter createLastModifiedBySlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.LastModifiedDateSlot <em>Last Modified Date Slot</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.LastModifiedDateSlot
	 * @generated
	 */
	public Adapter createLastModifiedDateSlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.TypeReference <em>Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.TypeReference
	 * @generated
	 */
	public Adapter createTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.UserTypeReference <em>User Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.UserTypeReference
	 * @generated
	 */
	public Adapter createUserTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.AnyTypeReference <em>Any Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.AnyTypeReference
	 * @generated
	 */
	public Adapter createAnyTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NamedUserTypeReference <em>Named User Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NamedUserTypeReference
	 * @generated
	 */
	public Adapter createNamedUserTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.GeneralNamedUserTypeReference <em>General Named User Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.GeneralNamedUserTypeReference
	 * @generated
	 */
	public Adapter createGeneralNamedUserTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.AnonymousUserTypeReference <em>Anonymous User Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.AnonymousUserTypeReference
	 * @generated
	 */
	public Adapter createAnonymousUserTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.BasicTypeReference <em>Basic Type Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.BasicTypeReference
	 * @generated
	 */
	public Adapter createBasicTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.RecordReference <em>Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.RecordReference
	 * @generated
	 */
	public Adapter createRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.MetadataRecordReference <em>Metadata Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.MetadataRecordReference
	 * @generated
	 */
	public Adapter createMetadataRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.InputRecordReference <em>Input Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.InputRecordReference
	 * @generated
	 */
	public Adapter createInputRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.OutputRecordReference <em>Output Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.OutputRecordReference
	 * @generated
	 */
	public Adapter createOutputRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.PayloadRecordReference <em>Payload Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.PayloadRecordReference
	 * @generated
	 */
	public Adapter createPayloadRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EntityReference <em>Entity Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EntityReference
	 * @generated
	 */
	public Adapter createEntityReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.SlotReference <em>Slot Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.SlotReference
	 * @generated
	 */
	public Adapter createSlotReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.PublicRecordReference <em>Public Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.PublicRecordReference
	 * @generated
	 */
	public Adapter createPublicRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedRecordReference <em>Nested Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedRecordReference
	 * @generated
	 */
	public Adapter createNestedRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedMetadataRecordReference <em>Nested Metadata Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedMetadataRecordReference
	 * @generated
	 */
	public Adapter createNestedMetadataRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedInputRecordReference <em>Nested Input Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedInputRecordReference
	 * @generated
	 */
	public Adapter createNestedInputRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedOutputRecordReference <em>Nested Output Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedOutputRecordReference
	 * @generated
	 */
	public Adapter createNestedOutputRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.ErrorOutputRecordReference <em>Error Output Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.ErrorOutputRecordReference
	 * @generated
	 */
	public Adapter createErrorOutputRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NestedPayloadRecordReference <em>Nested Payload Record Reference</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NestedPayloadRecordReference
	 * @generated
	 */
	public Adapter createNestedPayloadRecordReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Type <em>Type</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Type
	 * @generated
	 */
	public Adapter createTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.NamedUserType <em>Named User Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.NamedUserType
	 * @generated
	 */
	public Adapter createNamedUserTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.Enumeration <em>Enumeration</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.Enumeration
	 * @generated
	 */
	public Adapter createEnumerationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link br.com.quabelix.sdl.model.EnumerationValue <em>Enumeration Value</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see br.com.quabelix.sdl.model.EnumerationValue
	 * @generated
	 */
	public Adapter createEnumerationValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
