/*
 * Builds instances of the SDL model's classes, and turns the model's enumerated data types into
 * text and back. EMF's reflective code calls create(EClass), createFromString and convertToString;
 * each switches on a classifier ID from ModelPackage and hands off to a typed method, which
 * callers may also use directly. The static init method prefers the factory already registered in
 * the global package registry, and builds a new one only when none is found or the lookup fails.
 * The factory holds no state beyond what EFactoryImpl keeps, so every create call returns a fresh
 * object with no container.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicType;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.BooleanMetadata;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.CreatedBySlot;
import br.com.quabelix.sdl.model.CreatedDateSlot;
import br.com.quabelix.sdl.model.Delete;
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
import br.com.quabelix.sdl.model.IntMetadata;
import br.com.quabelix.sdl.model.LastModifiedBySlot;
import br.com.quabelix.sdl.model.LastModifiedDateSlot;
import br.com.quabelix.sdl.model.List;
import br.com.quabelix.sdl.model.ModelFactory;
import br.com.quabelix.sdl.model.ModelPackage;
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
import br.com.quabelix.sdl.model.NestedRecordUsage;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.PrivateDefaultVisibilityType;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.SignalKind;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.SlotReference;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.Unit;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UpdateMerge;
import br.com.quabelix.sdl.model.VisibilityType;
import br.com.quabelix.sdl.model.VoidMetadata;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ModelFactory init() {
		// Any exception from the lookup or from the cast below is logged and not rethrown, so a
		// registry problem does not escape init; control falls through to building a new factory
		// instead.
		try {
			// The key is the model's namespace URI, and the registry returns the factory of the
			// package registered under it, or null when nothing is registered there. If the
			// registered factory is not a ModelFactory, the cast throws ClassCastException, which
			// the catch below handles.
			ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory("br.com.quabelix.sdl.model");
			// A registered factory is returned as is, so callers of init share the package's own
			// factory instead of each getting a separate instance.
			if (theModelFactory != null) {
				return theModelFactory;
			}
		}
		catch (Exception exception) {
			// Logging through the Ecore plugin keeps the failure visible while still letting init
			// return a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// On this fallback path the new factory has no package set, so getModelPackage on it
		// returns null until one is assigned. Its create methods still work, because
		// create(EClass) reads only the argument's classifier ID and the typed methods only
		// instantiate Impl classes.
		return new ModelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ModelFactoryImpl() {
		// Only EFactoryImpl's default setup runs here; no package is assigned, so the instance is
		// not linked to ModelPackage until setEPackage is called on it.
		super();
	}

	// Cases are the classifier IDs of the model package
	public EObject create(EClass eClass) {
		// The cases must match the classifier IDs assigned in ModelPackage. Reordering or
		// inserting classifiers there shifts the numbers, and this switch picks them up only when
		// it is recompiled. For example, an EClass reporting ID 35 yields a ListImpl. Only the ID
		// is inspected; the package that owns eClass is not checked.
		switch (eClass.getClassifierID()) {
			// Each case only forwards to the matching typed method, so a reflective call and a
			// typed call for the same class produce the same kind of object. A new classifier
			// needs both a typed method and a case here, or reflective creation of it ends in the
			// default branch.
			case ModelPackage.UNIT: return createUnit();
			case ModelPackage.SERVICE: return createService();
			case ModelPackage.ENTITY: return createEntity();
			case ModelPackage.EVENT: return createEvent();
			case ModelPackage.ENTITY_ENDPOINT: return createEntityEndpoint();
			case ModelPackage.ENTITY_EVENT: return createEntityEvent();
			case ModelPackage.ENTITY_SIGNAL: return createEntitySignal();
			case ModelPackage.OUTBOUND_SIGNAL: return createOutboundSignal();
			case ModelPackage.INBOUND_SIGNAL: return createInboundSignal();
			case ModelPackage.ACTION: return createAction();
			case ModelPackage.ENTITY_ACTION: return createEntityAction();
			case ModelPackage.QUERY: return createQuery();
			case ModelPackage.ENTITY_QUERY: return createEntityQuery();
			case ModelPackage.ENTITY_RECORD: return createEntityRecord();
			case ModelPackage.ENTITY_COMMAND: return createEntityCommand();
			case ModelPackage.CREATE: return createCreate();
			case ModelPackage.CREATE_BULK: return createCreateBulk();
			case ModelPackage.CREATE_MERGE: return createCreateMerge();
			case ModelPackage.RETRIEVE: return createRetrieve();
			case ModelPackage.LIST: return createList();
			case ModelPackage.UPDATE: return createUpdate();
			case ModelPackage.UPDATE_MERGE: return createUpdateMerge();
			case ModelPackage.DELETE: return createDelete();
			case ModelPackage.PUBLIC_RECORD: return createPublicRecord();
			case ModelPackage.NESTED_RECORD: return createNestedRecord();
			case ModelPackage.NESTED_METADATA_RECORD: return createNestedMetadataRecord();
			case ModelPackage.NESTED_PAYLOAD_RECORD: return createNestedPayloadRecord();
			case ModelPackage.NESTED_INPUT_RECORD: return createNestedInputRecord();
			case ModelPackage.NESTED_OUTPUT_RECORD: return createNestedOutputRecord();
			case ModelPackage.NESTED_ERROR_OUTPUT_RECORD: return createNestedErrorOutputRecord();
			case ModelPackage.SLOT: return createSlot();
			case ModelPackage.VOID_METADATA: return createVoidMetadata();
			case ModelPackage.BOOLEAN_METADATA: return createBooleanMetadata();
			case ModelPackage.INT_METADATA: return createIntMetadata();
			case ModelPackage.STRING_METADATA: return createStringMetadata();
			case ModelPackage.CREATED_BY_SLOT: return createCreatedBySlot();
			case ModelPackage.CREATED_DATE_SLOT: return createCreatedDateSlot();
			case ModelPackage.LAST_MODIFIED_BY_SLOT: return createLastModifiedBySlot();
			case ModelPackage.LAST_MODIFIED_DATE_SLOT: return createLastModifiedDateSlot();
			case ModelPackage.ANY_TYPE_REFERENCE: return createAnyTypeReference();
			case ModelPackage.GENERAL_NAMED_USER_TYPE_REFERENCE: return createGeneralNamedUserTypeReference();
			case ModelPackage.BASIC_TYPE_REFERENCE: return createBasicTypeReference();
			case ModelPackage.ENTITY_REFERENCE: return createEntityReference();
			case ModelPackage.SLOT_REFERENCE: return createSlotReference();
			case ModelPackage.PUBLIC_RECORD_REFERENCE: return createPublicRecordReference();
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE: return createNestedMetadataRecordReference();
			case ModelPackage.NESTED_INPUT_RECORD_REFERENCE: return createNestedInputRecordReference();
			case ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE: return createNestedOutputRecordReference();
			case ModelPackage.ERROR_OUTPUT_RECORD_REFERENCE: return createErrorOutputRecordReference();
			case ModelPackage.NESTED_PAYLOAD_RECORD_REFERENCE: return createNestedPayloadRecordReference();
			case ModelPackage.ENUMERATION: return createEnumeration();
			case ModelPackage.ENUMERATION_VALUE: return createEnumerationValue();
			// Reached for any ID without a case. For instance, an EClass from another package
			// whose ID has no case here ends up here, and the exception names that class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a serialized attribute value into its enumerator, dispatching on the data type's
	 * classifier ID. Only the five enumerated data types of this package are handled; a data type
	 * with any other ID throws IllegalArgumentException before initialValue is examined.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.SIGNAL_KIND:
				return createSignalKindFromString(eDataType, initialValue);
			case ModelPackage.NESTED_RECORD_USAGE:
				return createNestedRecordUsageFromString(eDataType, initialValue);
			case ModelPackage.VISIBILITY_TYPE:
				return createVisibilityTypeFromString(eDataType, initialValue);
			case ModelPackage.PRIVATE_DEFAULT_VISIBILITY_TYPE:
				return createPrivateDefaultVisibilityTypeFromString(eDataType, initialValue);
			case ModelPackage.BASIC_TYPE:
				return createBasicTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString for the same five data types: each branch yields the
	 * enumerator's text, or null when instanceValue is null. An unknown data type throws
	 * IllegalArgumentException even when instanceValue is null, because the switch runs before any
	 * value check.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.SIGNAL_KIND:
				return convertSignalKindToString(eDataType, instanceValue);
			case ModelPackage.NESTED_RECORD_USAGE:
				return convertNestedRecordUsageToString(eDataType, instanceValue);
			case ModelPackage.VISIBILITY_TYPE:
				return convertVisibilityTypeToString(eDataType, instanceValue);
			case ModelPackage.PRIVATE_DEFAULT_VISIBILITY_TYPE:
				return convertPrivateDefaultVisibilityTypeToString(eDataType, instanceValue);
			case ModelPackage.BASIC_TYPE:
				return convertBasicTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Like every typed create method below, this allocates a new Impl object on each call and
	 * returns it through its interface type. Nothing is cached, registered or filled in, so the
	 * object has no container and no resource until the caller adds it to one.
	 */
	public Unit createUnit() {
		UnitImpl unit = new UnitImpl();
		return unit;
	}

	public Service createService() {
		ServiceImpl service = new ServiceImpl();
		return service;
	}

	public Entity createEntity() {
		EntityImpl entity = new EntityImpl();
		return entity;
	}

	public Event createEvent() {
		EventImpl event = new EventImpl();
		return event;
	}

	public EntityEndpoint createEntityEndpoint() {
		EntityEndpointImpl entityEndpoint = new EntityEndpointImpl();
		return entityEndpoint;
	}

	public EntityEvent createEntityEvent() {
		EntityEventImpl entityEvent = new EntityEventImpl();
		return entityEvent;
	}

	public EntitySignal createEntitySignal() {
		EntitySignalImpl entitySignal = new EntitySignalImpl();
		return entitySignal;
	}

	public OutboundSignal createOutboundSignal() {
		OutboundSignalImpl outboundSignal = new OutboundSignalImpl();
		return outboundSignal;
	}

	public InboundSignal createInboundSignal() {
		InboundSignalImpl inboundSignal = new InboundSignalImpl();
		return inboundSignal;
	}

	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}

	public EntityAction createEntityAction() {
		EntityActionImpl entityAction = new EntityActionImpl();
		return entityAction;
	}

	public Query createQuery() {
		QueryImpl query = new QueryImpl();
		return query;
	}

	public EntityQuery createEntityQuery() {
		EntityQueryImpl entityQuery = new EntityQueryImpl();
		return entityQuery;
	}

	public EntityRecord createEntityRecord() {
		EntityRecordImpl entityRecord = new EntityRecordImpl();
		return entityRecord;
	}

	public EntityCommand createEntityCommand() {
		EntityCommandImpl entityCommand = new EntityCommandImpl();
		return entityCommand;
	}

	public Create createCreate() {
		CreateImpl create = new CreateImpl();
		return create;
	}

	public CreateBulk createCreateBulk() {
		CreateBulkImpl createBulk = new CreateBulkImpl();
		return createBulk;
	}

	public CreateMerge createCreateMerge() {
		CreateMergeImpl createMerge = new CreateMergeImpl();
		return createMerge;
	}

	public Retrieve createRetrieve() {
		RetrieveImpl retrieve = new RetrieveImpl();
		return retrieve;
	}

	/**
	 * This List is the model type br.com.quabelix.sdl.model.List imported above, not
	 * java.util.List; any use of the collection interface in this file would need its fully
	 * qualified name.
	 */
	public List createList() {
		ListImpl list = new ListImpl();
		return list;
	}

	public Update createUpdate() {
		UpdateImpl update = new UpdateImpl();
		return update;
	}

	public UpdateMerge createUpdateMerge() {
		UpdateMergeImpl updateMerge = new UpdateMergeImpl();
		return updateMerge;
	}

	public Delete createDelete() {
		DeleteImpl delete = new DeleteImpl();
		return delete;
	}

	public PublicRecord createPublicRecord() {
		PublicRecordImpl publicRecord = new PublicRecordImpl();
		return publicRecord;
	}

	public NestedRecord createNestedRecord() {
		NestedRecordImpl nestedRecord = new NestedRecordImpl();
		return nestedRecord;
	}

	public NestedMetadataRecord createNestedMetadataRecord() {
		NestedMetadataRecordImpl nestedMetadataRecord = new NestedMetadataRecordImpl();
		return nestedMetadataRecord;
	}

	public NestedPayloadRecord createNestedPayloadRecord() {
		NestedPayloadRecordImpl nestedPayloadRecord = new NestedPayloadRecordImpl();
		return nestedPayloadRecord;
	}

	public NestedInputRecord createNestedInputRecord() {
		NestedInputRecordImpl nestedInputRecord = new NestedInputRecordImpl();
		return nestedInputRecord;
	}

	public NestedOutputRecord createNestedOutputRecord() {
		NestedOutputRecordImpl nestedOutputRecord = new NestedOutputRecordImpl();
		return nestedOutputRecord;
	}

	public NestedErrorOutputRecord createNestedErrorOutputRecord() {
		NestedErrorOutputRecordImpl nestedErrorOutputRecord = new NestedErrorOutputRecordImpl();
		return nestedErrorOutputRecord;
	}

	public Slot createSlot() {
		SlotImpl slot = new SlotImpl();
		return slot;
	}

	public VoidMetadata createVoidMetadata() {
		VoidMetadataImpl voidMetadata = new VoidMetadataImpl();
		return voidMetadata;
	}

	public BooleanMetadata createBooleanMetadata() {
		BooleanMetadataImpl booleanMetadata = new BooleanMetadataImpl();
		return booleanMetadata;
	}

	public IntMetadata createIntMetadata() {
		IntMetadataImpl intMetadata = new IntMetadataImpl();
		return intMetadata;
	}

	public StringMetadata createStringMetadata() {
		StringMetadataImpl stringMetadata = new StringMetadataImpl();
		return stringMetadata;
	}

	public CreatedBySlot createCreatedBySlot() {
		CreatedBySlotImpl createdBySlot = new CreatedBySlotImpl();
		return createdBySlot;
	}

	public CreatedDateSlot createCreatedDateSlot() {
		CreatedDateSlotImpl createdDateSlot = new CreatedDateSlotImpl();
		return createdDateSlot;
	}

	public LastModifiedBySlot createLastModifiedBySlot() {
		LastModifiedBySlotImpl lastModifiedBySlot = new LastModifiedBySlotImpl();
		return lastModifiedBySlot;
	}

	public LastModifiedDateSlot createLastModifiedDateSlot() {
		LastModifiedDateSlotImpl lastModifiedDateSlot = new LastModifiedDateSlotImpl();
		return lastModifiedDateSlot;
	}

	public AnyTypeReference createAnyTypeReference() {
		AnyTypeReferenceImpl anyTypeReference = new AnyTypeReferenceImpl();
		return anyTypeReference;
	}

	public GeneralNamedUserTypeReference createGeneralNamedUserTypeReference() {
		GeneralNamedUserTypeReferenceImpl generalNamedUserTypeReference = new GeneralNamedUserTypeReferenceImpl();
		return generalNamedUserTypeReference;
	}

	public BasicTypeReference createBasicTypeReference() {
		BasicTypeReferenceImpl basicTypeReference = new BasicTypeReferenceImpl();
		return basicTypeReference;
	}

	public EntityReference createEntityReference() {
		EntityReferenceImpl entityReference = new EntityReferenceImpl();
		return entityReference;
	}

	public SlotReference createSlotReference() {
		SlotReferenceImpl slotReference = new SlotReferenceImpl();
		return slotReference;
	}

	public PublicRecordReference createPublicRecordReference() {
		PublicRecordReferenceImpl publicRecordReference = new PublicRecordReferenceImpl();
		return publicRecordReference;
	}

	public NestedMetadataRecordReference createNestedMetadataRecordReference() {
		NestedMetadataRecordReferenceImpl nestedMetadataRecordReference = new NestedMetadataRecordReferenceImpl();
		return nestedMetadataRecordReference;
	}

	public NestedInputRecordReference createNestedInputRecordReference() {
		NestedInputRecordReferenceImpl nestedInputRecordReference = new NestedInputRecordReferenceImpl();
		return nestedInputRecordReference;
	}

	public NestedOutputRecordReference createNestedOutputRecordReference() {
		NestedOutputRecordReferenceImpl nestedOutputRecordReference = new NestedOutputRecordReferenceImpl();
		return nestedOutputRecordReference;
	}

	public ErrorOutputRecordReference createErrorOutputRecordReference() {
		ErrorOutputRecordReferenceImpl errorOutputRecordReference = new ErrorOutputRecordReferenceImpl();
		return errorOutputRecordReference;
	}

	public NestedPayloadRecordReference createNestedPayloadRecordReference() {
		NestedPayloadRecordReferenceImpl nestedPayloadRecordReference = new NestedPayloadRecordReferenceImpl();
		return nestedPayloadRecordReference;
	}

	public Enumeration createEnumeration() {
		EnumerationImpl enumeration = new EnumerationImpl();
		return enumeration;
	}

	public EnumerationValue createEnumerationValue() {
		EnumerationValueImpl enumerationValue = new EnumerationValueImpl();
		return enumerationValue;
	}

	/**
	 * Looks the text up through SignalKind.get, whose null result means no enumerator matched;
	 * that null becomes an IllegalArgumentException, so an unmatched value never reaches the model
	 * as null. The other four enumerated types below follow the same pattern.
	 */
	public SignalKind createSignalKindFromString(EDataType eDataType, String initialValue) {
		SignalKind result = SignalKind.get(initialValue);
		// Example: if initialValue is "xyz" and no SignalKind matches it, the message reads The
		// value 'xyz' is not a valid enumerator of '...', with the data type's name taken from
		// eDataType.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSignalKindToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null. Any other object, of this enum type or not, is written with
		// its toString, because instanceValue is neither cast nor checked. Reading the text back
		// with createSignalKindFromString works only when that toString gives a text that
		// SignalKind.get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public NestedRecordUsage createNestedRecordUsageFromString(EDataType eDataType, String initialValue) {
		NestedRecordUsage result = NestedRecordUsage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNestedRecordUsageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VisibilityType createVisibilityTypeFromString(EDataType eDataType, String initialValue) {
		VisibilityType result = VisibilityType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVisibilityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrivateDefaultVisibilityType createPrivateDefaultVisibilityTypeFromString(EDataType eDataType, String initialValue) {
		PrivateDefaultVisibilityType result = PrivateDefaultVisibilityType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPrivateDefaultVisibilityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BasicType createBasicTypeFromString(EDataType eDataType, String initialValue) {
		BasicType result = BasicType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * This uses the same null-or-toString conversion as the other four types. BasicType is the
	 * last case in both switches above, so a sixth enumerated type would need a new pair of
	 * methods and a case in each switch.
	 */
	public String convertBasicTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Typed view of the package this factory belongs to. The cast assumes that whatever was
	 * assigned through setEPackage is a ModelPackage: another package would make it throw
	 * ClassCastException, and an unassigned factory yields null.
	 */
	public ModelPackage getModelPackage() {
		return (ModelPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ModelPackage getPackage() {
		// Static shortcut to the package singleton. It returns ModelPackage.eINSTANCE whichever
		// package, if any, this factory instance is attached to; getModelPackage reflects the
		// factory's own package instead.
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
