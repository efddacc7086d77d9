/*
 * Adds implicit elements to a parsed service model before code is generated, steered by a map of
 * generator options. augmentService first runs initService, which appends records, enumerations,
 * events, queries and actions to the service's element list for each option that is on. It then
 * runs finishService, which makes the record behind every endpoint's error output reference extend
 * the shared basicErrorPayload record. Builder helpers create model objects through the model
 * factory singleton, fill in names, documentation and slots, and attach them to their owner.
 * Elements are appended in the order the steps run, so later steps can refer to records that
 * earlier steps made.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.CreatedBySlot;
import br.com.quabelix.sdl.model.CreatedDateSlot;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityAction;
import br.com.quabelix.sdl.model.EntityEvent;
import br.com.quabelix.sdl.model.EntityQuery;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.LastModifiedBySlot;
import br.com.quabelix.sdl.model.LastModifiedDateSlot;
import br.com.quabelix.sdl.model.ModelFactory;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedErrorOutputRecord;
import br.com.quabelix.sdl.model.NestedPayloadRecordReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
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
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UpdateMerge;
import br.com.quabelix.sdl.model.VisibilityType;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The option map is the only field, so calls share no state beyond it. Each step changes only the
 * service passed in, and running initService twice on the same service adds every element twice.
 */
public class SDLWeaver {
	/**
	 * Generator options that GeneratorOption looks up by key. Every is... check reads this map,
	 * and nothing in this class writes to it.
	 */
	private Map<String, String> properties;

	/**
	 * Keeps the caller's map itself, not a copy, so later changes to that map are seen by later
	 * checks.
	 */
	public SDLWeaver(Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * Runs the two phases for one service. initService must run first, because finishService looks
	 * up by name the basicErrorPayload record that initService adds when the basic-error option is
	 * on.
	 */
	public void augmentService(Service toAugment) {
		initService(toAugment);
		finishService(toAugment);
	}

	//Initializable
	public boolean initService(Service toAugment) {
		// Runs each optional step in a fixed order and appends what it builds to the service.
		// Order matters: import and export resources and auditing slots are handled before the
		// CRUD primitives, and the dependencies query is added last whatever the options are. The
		// returned flag reports only whether adding that final query to the element list
		// succeeded. It says nothing about the earlier steps.
		boolean result = false;
		//Start event.
		boolean serviceStartedEnabled = GeneratorOption.GENERATE_SERVICE_STARTED_EVENT.isEnabled(properties);
		// Each block below checks one option and runs one builder. Disabled options add nothing,
		// and no block depends on another until the entity section.
		if (serviceStartedEnabled) {
			this.addServiceStartedEvent(toAugment);
		}
		// notifyUser Service
		boolean notifyUserEnabled = GeneratorOption.GENERATE_NOTIFY_USER_EVENT.isEnabled(properties);
		if (notifyUserEnabled) {
			this.addNotifyUserEvent(toAugment);
		}
		//Service Metadata
		boolean metadataEnabled = GeneratorOption.GENERATE_METADATA_ACCESS.isEnabled(properties);
		if (metadataEnabled) {
			this.addGetMetadataQuery(toAugment);
		}
		// Blob Reference
		boolean blobEnabled = GeneratorOption.GENERATE_BLOB_PAYLOAD.isEnabled(properties);
		if (blobEnabled) {
			this.addBlobPayload(toAugment);
		}
		// basic error payload
		boolean basicErrorEnabled = GeneratorOption.GENERATE_BASIC_ERROR_PAYLOAD.isEnabled(properties);
		if (basicErrorEnabled) {
			this.addBasicErrorPayload(toAugment);
		}
		// JPA Entities
		boolean jpaEntityEnabled = isGenerateJPAEntityEnabled();
		// The auditing check sits inside the entity branch, so auditing slots are never added when
		// entity generation is off, whatever the auditing key says.
		if (jpaEntityEnabled) {
			this.addEntitiesResources(toAugment);
			// add EntityAuditingMetadata
			boolean jpaAuditingEnabled = isGenerateJPAEntitiesAuditingEnabled();
			if (jpaAuditingEnabled) {
				this.addAuditingFields(toAugment);
			}
		}
		// CRUD primitives are forced on when service generation is enabled. Otherwise the decision
		// falls to the two-key entity option chain in isGenerateDelphiCRUDEnabled.
		boolean generateCrud = false;
		boolean generateServices = isGenerateServices();
		if (generateServices) {
			generateCrud = true;
		}
		else {
			boolean delphiCrudEnabled = isGenerateDelphiCRUDEnabled();
			generateCrud = delphiCrudEnabled;
		}
		// addCrud walks every entity in the service, not only the ones that passed the per-entity
		// filter used for import and export resources.
		if (generateCrud) {
			this.addCrud(toAugment);
		}
		//getDependencies
		result = addDependenciesQuery(toAugment);
		return result;
	}

	/**
	 * Checks in two stages. The global entities option must be enabled first. Only then is the
	 * generator.java.entity key looked up, so that key alone cannot turn entity generation on.
	 */
	public boolean isGenerateJPAEntityEnabled() {
		boolean result = GeneratorOption.GENERATE_ENTITIES.isEnabled(properties);
		if (!result) {
			return false;// ignore java.entity if global disabled
		}
		// Trimming and parsing the literal always gives false, so the second argument passed to
		// isOptionEnabled is a constant false.
		String _trimToEmpty = StringUtils.trimToEmpty("false");
		boolean _parseBoolean = Boolean.parseBoolean(_trimToEmpty);
		boolean _isOptionEnabled = GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, _parseBoolean, "generator.java.entity");
		return _isOptionEnabled;
	}

	/**
	 * No global gate is checked here, unlike isGenerateJPAEntityEnabled. Only the generator.edl
	 * key is looked up, with false as the second argument. addCrud uses the result to skip every
	 * CRUD primitive except list.
	 */
	public boolean isEDLEnabled() {
		String _trimToEmpty = StringUtils.trimToEmpty("false");
		boolean _parseBoolean = Boolean.parseBoolean(_trimToEmpty);
		return GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, _parseBoolean, "generator.edl");
	}

	/**
	 * Uses the same gating as isGenerateJPAEntityEnabled, for the generator.java.entity-auditing
	 * key. The result is false whenever the global entities option is off; otherwise it is the
	 * key's lookup, with false as the second argument.
	 */
	public boolean isGenerateJPAEntitiesAuditingEnabled() {
		boolean _xblockexpression = false;
		{
			boolean result = false;
			boolean _isEnabled = GeneratorOption.GENERATE_ENTITIES.isEnabled(this.properties);
			if (!_isEnabled) {
				result = false;
			} else {
				String _trimToEmpty = StringUtils.trimToEmpty("false");
				boolean _parseBoolean = Boolean.parseBoolean(_trimToEmpty);
				boolean _isOptionEnabled = GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, _parseBoolean, "generator.java.entity-auditing");
				result = _isOptionEnabled;
			}
			_xblockexpression = result;
		}
		return _xblockexpression;
	}

	/**
	 * Only the global services option. No per-key lookup is made.
	 */
	public boolean isGenerateServices() {
		return GeneratorOption.GENERATE_SERVICES.isEnabled(this.properties);
	}

	/**
	 * Chains two lookups. The first key is looked up with false as its second argument, and its
	 * result becomes the second argument for the more specific key. The nested key is therefore
	 * always evaluated with its parent's outcome passed in.
	 */
	public boolean isGenerateDelphiCRUDEnabled() {
		String _trimToEmpty = StringUtils.trimToEmpty("false");
		boolean _parseBoolean = Boolean.parseBoolean(_trimToEmpty);
		boolean _isOptionEnabled = GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, _parseBoolean, "generator.delphi");
		return GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, _isOptionEnabled, "generator.delphi.entity");
	}

	// Finalizable
	public void finishService(Service toAugment) {
		// Walks each endpoint's payload list in endpoint order and keeps only error output
		// references. Each referenced record then gets the shared record as its super type. The
		// casts assume the name lookup yields a PublicRecord and that every error output reference
		// holds a NestedErrorOutputRecord; any other type found throws ClassCastException.
		ServiceElement named = toAugment.named("basicErrorPayload", ModelPackage.Literals.PUBLIC_RECORD);
		PublicRecord basicErrorPayload = (PublicRecord) named;
		EList<Endpoint> _endpoints = toAugment.endpoints();
		// Maps each endpoint to a filtered view of its payloads. concat then flattens these views
		// into one sequence, which forEach walks once.
		final Functions.Function1<Endpoint, Iterable<ErrorOutputRecordReference>> _function = (Endpoint endpoint) -> {
			EList<RecordReference> _payloads = endpoint.getPayloads();
			return Iterables.filter(_payloads, ErrorOutputRecordReference.class);
		};
		List<Iterable<ErrorOutputRecordReference>> _map = ListExtensions.<Endpoint, Iterable<ErrorOutputRecordReference>>map(_endpoints, _function);
		Iterable<ErrorOutputRecordReference> _concat = Iterables.<ErrorOutputRecordReference>concat(_map);
		final Consumer<ErrorOutputRecordReference> _function_1 = (ErrorOutputRecordReference it) -> {
			Record _record = it.record();
			this.wireErrorPayload(((NestedErrorOutputRecord) _record), basicErrorPayload);
		};
		_concat.forEach(_function_1);
	}

	/**
	 * Changes the nested record in place. The shared record is referenced, not copied, so every
	 * wired error record extends the same instance.
	 */
	private void wireErrorPayload(NestedErrorOutputRecord errorPayload, PublicRecord basicErrorPayload) {
		errorPayload.setSuperType(basicErrorPayload);
	}

	/**
	 * Builds the implicit blobReference public record with four string slots. Only targetObjectId
	 * is required, so domainName, serviceName and targetCopyId get the optional flag. Returns what
	 * adding the record to the element list reports.
	 */
	private boolean addBlobPayload(Service toAugment) {
		boolean result = false;
		PublicRecord blobReferenceType = ModelFactory.eINSTANCE.createPublicRecord();
		blobReferenceType.setName("blobReference");
		blobReferenceType.setImplicit(true);
		blobReferenceType.setDocumentation("Default blob reference type. Every service defines its own.");
		BasicTypeReference _createBasicType = this.createBasicType("string");
		// createSlot appends each slot to the record's own slots, so the order of these calls
		// fixes the field order: domainName, serviceName, targetObjectId, targetCopyId.
		Slot domainName = this.createSlot(blobReferenceType, "domainName", _createBasicType, false);
		domainName.setDocumentation("The domain the blob belongs to.");
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		Slot serviceName = this.createSlot(blobReferenceType, "serviceName", _createBasicType_1, false);
		serviceName.setDocumentation("The service the blob belongs to.");
		BasicTypeReference _createBasicType_2 = this.createBasicType("string");
		Slot targetObjectId = this.createSlot(blobReferenceType, "targetObjectId", _createBasicType_2, true);
		targetObjectId.setDocumentation("The basic id of the blob.");
		BasicTypeReference _createBasicType_3 = this.createBasicType("string");
		Slot targetCopyId = this.createSlot(blobReferenceType, "targetCopyId", _createBasicType_3, false);
		targetCopyId.setDocumentation("The id of the blob copy.");
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(blobReferenceType);
		return result;
	}

	/**
	 * Builds a record with optional message and errorCode string slots and returns it as well as
	 * adding it. initService ignores the return value; finishService finds the record again by its
	 * name basicErrorPayload.
	 */
	private PublicRecord addBasicErrorPayload(Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			PublicRecord errorPayloadType = ModelFactory.eINSTANCE.createPublicRecord();
			errorPayloadType.setName("basicErrorPayload");
			errorPayloadType.setImplicit(true);
			errorPayloadType.setDocumentation("Default error payload type. Every service defines its own.");
			BasicTypeReference _createBasicType = this.createBasicType("string");
			Slot messageSlot = this.createSlot(errorPayloadType, "message", _createBasicType, false);
			messageSlot.setDocumentation("The user-facing error message, if any.");
			BasicTypeReference _createBasicType_1 = this.createBasicType("string");
			Slot errorCodeSlot = this.createSlot(errorPayloadType, "errorCode", _createBasicType_1, false);
			errorCodeSlot.setDocumentation("The program-accessible (and service-specific) error code.");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(errorPayloadType);
			_xblockexpression = errorPayloadType;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the getMetadata query. Its input holds an optional metadataFormat string and its
	 * output a required metadata string. Both records are nested records owned by their references
	 * and are never added to the element list, unlike the public records built elsewhere.
	 */
	private boolean addGetMetadataQuery(Service toAugment) {
		boolean result = false;
		Query getMetadataQuery = ModelFactory.eINSTANCE.createQuery();
		getMetadataQuery.setName("getMetadata");
		getMetadataQuery.setImplicit(true);
		getMetadataQuery.setDocumentation("Default 'getMetadata' query. Every service must handle this command and return metadata in the format requested.");
		NestedRecord inputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		NestedRecord outputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(inputPayload, "metadataFormat", _createBasicType, false);
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		this.createSlot(outputPayload, "metadata", _createBasicType_1, true);
		// The EClass picks the concrete reference type. The cast to InputRecordReference relies on
		// that class producing an input reference, and the same holds for the output cast below.
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_INPUT_RECORD_REFERENCE, inputPayload);
		getMetadataQuery.setInput(((InputRecordReference) _createNestedRecordReference));
		NestedRecordReference _createNestedRecordReference_1 = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, outputPayload);
		getMetadataQuery.setOutput(((OutputRecordReference) _createNestedRecordReference_1));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(getMetadataQuery);
		return result;
	}

	/**
	 * Shorthand that passes a null documentation through to the slot.
	 */
	private Slot createSlot(Slotted slotted, String name, TypeReference type, boolean required) {
		return this.createSlot(slotted, name, type, required, null);
	}

	/**
	 * Creates a plain Slot and hands it to initializeSlot, so both paths share one way of naming,
	 * typing and attaching a slot.
	 */
	private Slot createSlot(Slotted slotted, String name, TypeReference type, boolean required, String documentation) {
		Slot newSlot = ModelFactory.eINSTANCE.createSlot();
		return this.initializeSlot(newSlot, slotted, name, type, required, documentation);
	}

	/**
	 * Fills a slot that already exists, which lets addAuditingFields pass the dedicated created
	 * and modified slot subclasses. The optional flag is stored inverted: required true gives
	 * optional false. The slot is appended to the owner's own slots, so call order sets slot
	 * order. The same instance is returned so callers can adjust it further, for example with
	 * setUpdatable or setMultivalued.
	 */
	public Slot initializeSlot(Slot slot, Slotted slotted, String name, TypeReference type, boolean required, String documentation) {
		Slot result = null;
		slot.setName(name);
		slot.setSlotType(type);
		slot.setOptionalflag(!required);
		slot.setDocumentation(documentation);
		EList<Slot> _ownSlots = slotted.getOwnSlots();
		_ownSlots.add(slot);
		result = slot;
		return result;
	}

	/**
	 * Shorthand with null documentation, as for createSlot.
	 */
	private Slot createMultivaluedSlot(Slotted slotted, String name, TypeReference type, boolean required) {
		return this.createMultivaluedSlot(slotted, name, type, required, null);
	}

	/**
	 * Repeats the initializeSlot steps, then marks the slot multivalued after it has been attached
	 * to its owner.
	 */
	private Slot createMultivaluedSlot(Slotted slotted, String name, TypeReference type, boolean required, String documentation) {
		Slot newSlot = ModelFactory.eINSTANCE.createSlot();
		newSlot.setName(name);
		newSlot.setSlotType(type);
		newSlot.setOptionalflag(!required);
		newSlot.setDocumentation(documentation);
		EList<Slot> _ownSlots = slotted.getOwnSlots();
		_ownSlots.add(newSlot);
		newSlot.setMultivalued(true);
		return newSlot;
	}

	/**
	 * Builds the serviceStarted event. Its payload is a nested record, owned by its payload
	 * reference, with required domain and service string slots. Only the event itself goes into
	 * the element list.
	 */
	private boolean addServiceStartedEvent(Service toAugment) {
		boolean result = false;
		Event serviceStartedEvent = ModelFactory.eINSTANCE.createEvent();
		serviceStartedEvent.setName("serviceStarted");
		serviceStartedEvent.setDocumentation("Default 'serviceStarted' event.");
		serviceStartedEvent.setImplicit(true);
		NestedPayloadRecordReference serviceStartedEventPayloadReference = ModelFactory.eINSTANCE.createNestedPayloadRecordReference();
		NestedRecord payload = ModelFactory.eINSTANCE.createNestedRecord();
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(payload, "domain", _createBasicType, true);
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		this.createSlot(payload, "service", _createBasicType_1, true);
		serviceStartedEventPayloadReference.setChildRecord(payload);
		serviceStartedEvent.setEventPayload(serviceStartedEventPayloadReference);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(serviceStartedEvent);
		return result;
	}

	/**
	 * Returns a new reference object on every call. Callers make one per slot rather than sharing
	 * one between slots.
	 */
	private BasicTypeReference createBasicType(String typeName) {
		BasicTypeReference typeReference = ModelFactory.eINSTANCE.createBasicTypeReference();
		typeReference.setBasicType(typeName);
		return typeReference;
	}

	/**
	 * Creates a reference of the given EClass that points at an existing record through
	 * setReferenced, without owning it. The EClass must describe a RecordReference subtype or the
	 * cast here throws. The cast to T is unchecked and can only fail where the caller uses the
	 * value as another type.
	 */
	private <T extends RecordReference> T createRecordReference(EClass recordReferenceEclass, Record payload) {
		EObject created = ModelFactory.eINSTANCE.create(recordReferenceEclass);
		RecordReference reference = ((RecordReference) created);
		reference.setReferenced(payload);
		return ((T) reference);
	}

	/**
	 * Works like createRecordReference, but the record is set as the reference's child record. The
	 * new nested record therefore belongs to this reference, not to the element list.
	 */
	private <T extends NestedRecordReference> T createNestedRecordReference(EClass recordReferenceEclass, NestedRecord payload) {
		EObject created = ModelFactory.eINSTANCE.create(recordReferenceEclass);
		NestedRecordReference reference = ((NestedRecordReference) created);
		reference.setChildRecord(payload);
		return ((T) reference);
	}

	/**
	 * Adds, in this order: the kind and priority enumerations, the base notification payload, the
	 * email format enumeration, the email and push payloads that extend the base, and last the
	 * notifyUserEvent event. Each enumeration is added before the records whose slots refer to it.
	 * Returns only the result of adding the event.
	 */
	private boolean addNotifyUserEvent(Service toAugment) {
		boolean result = false;
		Enumeration kindEnumeration = this.createEnumeration("userNotificationKind", "User notification kind.");
		EList<EnumerationValue> _values = kindEnumeration.getValues();
		// Kind values are added in declared order: Operational, Management, News. None of them has
		// documentation.
		EnumerationValue _createEnumerationValue = this.createEnumerationValue("Operational", null);
		_values.add(_createEnumerationValue);
		EList<EnumerationValue> _values_1 = kindEnumeration.getValues();
		EnumerationValue _createEnumerationValue_1 = this.createEnumerationValue("Management", null);
		_values_1.add(_createEnumerationValue_1);
		EList<EnumerationValue> _values_2 = kindEnumeration.getValues();
		EnumerationValue _createEnumerationValue_2 = this.createEnumerationValue("News", null);
		_values_2.add(_createEnumerationValue_2);
		EList<ServiceElement> _elements = toAugment.getElements();
		_elements.add(kindEnumeration);
		// Priority values are added in declared order: Error, Alert, None.
		Enumeration priorityEnumeration = this.createEnumeration("userNotificationPriority", "User notification priority.");
		EList<EnumerationValue> _values_3 = priorityEnumeration.getValues();
		EnumerationValue _createEnumerationValue_3 = this.createEnumerationValue("Error", null);
		_values_3.add(_createEnumerationValue_3);
		EList<EnumerationValue> _values_4 = priorityEnumeration.getValues();
		EnumerationValue _createEnumerationValue_4 = this.createEnumerationValue("Alert", null);
		_values_4.add(_createEnumerationValue_4);
		EList<EnumerationValue> _values_5 = priorityEnumeration.getValues();
		EnumerationValue _createEnumerationValue_5 = this.createEnumerationValue("None", null);
		_values_5.add(_createEnumerationValue_5);
		EList<ServiceElement> _elements_1 = toAugment.getElements();
		_elements_1.add(priorityEnumeration);
		Event notifyUserEvent = ModelFactory.eINSTANCE.createEvent();
		notifyUserEvent.setName("notifyUserEvent");
		notifyUserEvent.setDocumentation("Default 'notifyUser' event.");
		notifyUserEvent.setImplicit(true);
		// The builder only creates the record. It is added to the service on the next lines,
		// before the subtypes that extend it.
		PublicRecord payload = this.createNotificationPayload(kindEnumeration, priorityEnumeration);
		EList<ServiceElement> _elements_2 = toAugment.getElements();
		_elements_2.add(payload);
		// Email format values are HTML and PLAIN_TEXT. The enumeration is added before the email
		// payload whose format slot refers to it.
		Enumeration emailFormat = this.createEnumeration("eventEmailFormat", "Format of the email");
		EList<EnumerationValue> _values_6 = emailFormat.getValues();
		EnumerationValue _createEnumerationValue_6 = this.createEnumerationValue("HTML", null);
		_values_6.add(_createEnumerationValue_6);
		EList<EnumerationValue> _values_7 = emailFormat.getValues();
		EnumerationValue _createEnumerationValue_7 = this.createEnumerationValue("PLAIN_TEXT", null);
		_values_7.add(_createEnumerationValue_7);
		EList<ServiceElement> _elements_3 = toAugment.getElements();
		_elements_3.add(emailFormat);
		PublicRecord emailPayload = this.createEmailNotificationPayload(payload, emailFormat);
		EList<ServiceElement> _elements_4 = toAugment.getElements();
		_elements_4.add(emailPayload);
		PublicRecord pushPayload = this.createPushNotificationPayload(payload);
		EList<ServiceElement> _elements_5 = toAugment.getElements();
		_elements_5.add(pushPayload);
		// A public record reference makes the event point at the shared payload record already in
		// the element list, instead of owning a nested copy of it.
		PublicRecordReference _createPublicRecordReference = ModelFactory.eINSTANCE.createPublicRecordReference();
		final PublicRecordReference notifyUserEventPayloadReference = _createPublicRecordReference;
		notifyUserEventPayloadReference.setReferredType(payload);
		notifyUserEvent.setEventPayload(notifyUserEventPayloadReference);
		EList<ServiceElement> _elements_6 = toAugment.getElements();
		result = _elements_6.add(notifyUserEvent);
		return result;
	}

	/**
	 * Builds the base notification record. notificationClass, notificationOrigin and link are
	 * optional. Kind, priority, subject, content, sourceDomain, sourceService and destinationUser
	 * are required. The caller adds the record to the service.
	 */
	private PublicRecord createNotificationPayload(Enumeration kindEnumeration, Enumeration priorityEnumeration) {
		PublicRecord payload = ModelFactory.eINSTANCE.createPublicRecord();
		payload.setImplicit(true);
		payload.setDocumentation("Represents a regular user event notification payload");
		payload.setName("notifyUserEventPayload");
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(payload, "notificationClass", _createBasicType, false, "Class of notification");
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		this.createSlot(payload, "notificationOrigin", _createBasicType_1, false, "Origin of notification. Free text. Optional.");
		// Enum-typed slots use a general named-type reference to the enumeration passed in, so the
		// caller must have built that enumeration first.
		NamedUserTypeReference kindType = this.createNamedUserType(kindEnumeration);
		this.createSlot(payload, "notificationKind", kindType, true, "Notification kind.");
		NamedUserTypeReference priorityType = this.createNamedUserType(priorityEnumeration);
		this.createSlot(payload, "notificationPriority", priorityType, true, "Notification priority.");
		BasicTypeReference _createBasicType_2 = this.createBasicType("string");
		this.createSlot(payload, "notificationSubject", _createBasicType_2, true, "Notification subject.");
		BasicTypeReference _createBasicType_3 = this.createBasicType("string");
		this.createSlot(payload, "notificationContent", _createBasicType_3, true, "Notification content.");
		BasicTypeReference _createBasicType_4 = this.createBasicType("string");
		this.createSlot(payload, "sourceDomain", _createBasicType_4, true, "Domain that generates the notification.");
		BasicTypeReference _createBasicType_5 = this.createBasicType("string");
		this.createSlot(payload, "sourceService", _createBasicType_5, true, "Service that generates the notification.");
		BasicTypeReference _createBasicType_6 = this.createBasicType("string");
		this.createSlot(payload, "destinationUser", _createBasicType_6, true, "Username of the destination user.");
		BasicTypeReference _createBasicType_7 = this.createBasicType("string");
		this.createSlot(payload, "link", _createBasicType_7, false, "Notification link");
		return payload;
	}

	/**
	 * Extends the base notification record through its super type and adds only the email fields:
	 * a required from, an optional multivalued sendTo, and an optional format that refers to the
	 * email format enumeration.
	 */
	private PublicRecord createEmailNotificationPayload(PublicRecord parentRecord, Enumeration emailFormat) {
		PublicRecord emailPayload = ModelFactory.eINSTANCE.createPublicRecord();
		emailPayload.setImplicit(true);
		emailPayload.setName("emailNotifyUserEventPayload");
		emailPayload.setDocumentation("Represents an email notification payload");
		emailPayload.setSuperType(parentRecord);
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(emailPayload, "from", _createBasicType, true, "Email sender address");
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		this.createMultivaluedSlot(emailPayload, "sendTo", _createBasicType_1, false, "Additional recipients to send the email to");
		NamedUserTypeReference formatType = this.createNamedUserType(emailFormat);
		this.createSlot(emailPayload, "format", formatType, false, "Email format");
		return emailPayload;
	}

	/**
	 * Extends the base notification record and adds one required string slot, applicationId. The
	 * caller adds the record to the service.
	 */
	private PublicRecord createPushNotificationPayload(PublicRecord parentRecord) {
		PublicRecord pushPayload = ModelFactory.eINSTANCE.createPublicRecord();
		pushPayload.setImplicit(true);
		pushPayload.setName("pushNotifyUserEventPayload");
		pushPayload.setDocumentation("Represents a push notification payload");
		pushPayload.setSuperType(parentRecord);
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(pushPayload, "applicationId", _createBasicType, true, "Apple/Google application id");
		return pushPayload;
	}

	/**
	 * Adds import and export support for each entity whose per-entity option is active. Shared
	 * types are built bottom-up: enumerations first, then records that use only enumerations, then
	 * layoutdto, which refers to fielddto and hookdto, then the report, event-status and config
	 * records that refer to them. Each qualifying entity then gets an import action, an export
	 * query and import and export events, all pointing at the shared records.
	 */
	private void addEntitiesResources(Service toAugment) {
		EList<ServiceElement> _elements = toAugment.getElements();
		Iterable<Entity> _filter = Iterables.<Entity>filter(_elements, Entity.class);
		final Functions.Function1<Entity, Boolean> _function = (Entity entity) -> {
			return this.isJPAEntityActive(entity.getName());
		};
		Iterable<Entity> _filter_1 = IterableExtensions.<Entity>filter(_filter, _function);
		// toList takes a snapshot. The loop below appends to the service's element list, and the
		// snapshot keeps it from iterating that same list at the same time.
		final List<Entity> entities = IterableExtensions.<Entity>toList(_filter_1);
		boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(entities);
		// Returns before anything is added when no entity qualifies, so the shared enumerations
		// and records appear only when some entity uses them.
		if (_isNullOrEmpty) {
			return;
		}
		// createEnumerationWithItems adds one value per string in list order. For example,
		// fieldType gets ten values, from BINARY to TIME.
		final Enumeration enumFieldType = this.createEnumerationWithItems("fieldType", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("BINARY", "BOOLEAN", "DATE", "DATETIME", "DOUBLE", "ENUM", "INTEGER", "MONEY", "STRING", "TIME")));
		EList<ServiceElement> _elements_1 = toAugment.getElements();
		_elements_1.add(enumFieldType);
		final Enumeration enumFileFormat = this.createEnumerationWithItems("fileFormat", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("CSV", "FLAT", "JSON", "XML")));
		EList<ServiceElement> _elements_2 = toAugment.getElements();
		_elements_2.add(enumFileFormat);
		final Enumeration enumHookFunction = this.createEnumerationWithItems("hookFunction", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("BEFORE_PARSE", "BEFORE_CONVERSION", "ON_ERROR", "VALIDATE")));
		EList<ServiceElement> _elements_3 = toAugment.getElements();
		_elements_3.add(enumHookFunction);
		final Enumeration enumEventType = this.createEnumerationWithItems("eventType", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("CHUNK", "DOWNLOAD", "ERROR", "FINISH", "START")));
		EList<ServiceElement> _elements_4 = toAugment.getElements();
		_elements_4.add(enumEventType);
		final Enumeration enumErrorStrategy = this.createEnumerationWithItems("errorStrategy", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("CALL_SCRIPT", "IGNORE", "STOP")));
		EList<ServiceElement> _elements_5 = toAugment.getElements();
		_elements_5.add(enumErrorStrategy);
		final Enumeration enumStatus = this.createEnumerationWithItems("status", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("DONE", "DONE_WITH_ERRORS", "DOWNLOADING", "ERROR", "NOT_STARTED", "RUNNING")));
		EList<ServiceElement> _elements_6 = toAugment.getElements();
		_elements_6.add(enumStatus);
		final Enumeration enumErrorType = this.createEnumerationWithItems("errorType", Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("CONVERT_ERROR", "SERVICE_ERROR")));
		EList<ServiceElement> _elements_7 = toAugment.getElements();
		_elements_7.add(enumErrorType);
		// The order of these calls follows the references between records, since each argument
		// must already exist. layoutdto needs fielddto and hookdto. importEventStatus needs
		// importReport, which needs layoutdto and importError.
		final PublicRecord recImportError = this.addImportErrorRec(enumErrorType, toAugment);
		final PublicRecord recFielddto = this.addFieldDtoRec(enumFieldType, toAugment);
		final PublicRecord recHookdto = this.addHookDtoRec(enumHookFunction, toAugment);
		final PublicRecord recLayoutdto = this.addLayoutDtoRec(enumFileFormat, enumErrorStrategy, recFielddto, recHookdto, toAugment);
		final PublicRecord recImportReport = this.addImportReportRec(recLayoutdto, recImportError, toAugment);
		final PublicRecord recExportEventStatus = this.addExportEventStatusRec(enumEventType, toAugment);
		final PublicRecord recImportEventStatus = this.addImportEventStatusRec(enumEventType, enumStatus, recImportReport, toAugment);
		final PublicRecord recExportConfig = this.addExportConfigRec(recLayoutdto, toAugment);
		final PublicRecord recImportConfig = this.addImportConfigRec(recLayoutdto, enumErrorStrategy, toAugment);
		// The odata action is service-wide. It is added once if at least one active entity is
		// customizable, so two customizable entities still give a single action.
		final Functions.Function1<Entity, Boolean> _function_1 = (Entity it) -> {
			return Boolean.valueOf(it.isCustomizable());
		};
		Iterable<Entity> _filter_2 = IterableExtensions.<Entity>filter(entities, _function_1);
		final Iterable<Entity> customizables = _filter_2;
		int _size = IterableExtensions.size(customizables);
		final boolean hasCustomizables = (_size > 0);
		if (hasCustomizables) {
			this.addODataAction(toAugment);
		}
		// For each entity, four elements are added in this order. For an entity named order, the
		// list grows by importOrder, exportOrder, importOrderEvent and exportOrderEvent.
		for (final Entity entity : entities) {
			{
				this.addImportEntityAction(toAugment, entity, recImportConfig);
				this.addExportEntityQuery(toAugment, entity, recExportConfig);
				this.addImportEntityEvent(toAugment, entity, recImportEventStatus);
				this.addExportEntityEvent(toAugment, entity, recExportEventStatus);
			}
		}
	}

	/**
	 * Builds the importConfig record. All five slots are required. Its errorStrategy refers to the
	 * shared enumeration, whereas exportConfig uses a plain string for a slot of the same name.
	 */
	private PublicRecord addImportConfigRec(final PublicRecord recLayoutdto, final Enumeration enumErrorStrategy, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recImportConfig = this.createImplicitRecord("importConfig");
			this.createRequiredStringSlot(recImportConfig, "uri");
			this.createUserTypeRequiredSlot(recImportConfig, "layout", recLayoutdto);
			this.createRequiredBoolSlot(recImportConfig, "async");
			this.createRequiredIntSlot(recImportConfig, "batchSize");
			this.createUserTypeRequiredSlot(recImportConfig, "errorStrategy", enumErrorStrategy);
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recImportConfig);
			_xblockexpression = recImportConfig;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the exportConfig record with four required slots: uri, layout (a reference to
	 * layoutdto), async, and a string errorStrategy.
	 */
	private PublicRecord addExportConfigRec(final PublicRecord recLayoutdto, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recExportConfig = this.createImplicitRecord("exportConfig");
			this.createRequiredStringSlot(recExportConfig, "uri");
			this.createUserTypeRequiredSlot(recExportConfig, "layout", recLayoutdto);
			this.createRequiredBoolSlot(recExportConfig, "async");
			this.createRequiredStringSlot(recExportConfig, "errorStrategy");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recExportConfig);
			_xblockexpression = recExportConfig;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the importEventStatus record. errorMessage and importReport are optional; importerId,
	 * eventType, status and recordCount are required. importReport refers to the shared report
	 * record.
	 */
	private PublicRecord addImportEventStatusRec(Enumeration enumEventType, Enumeration enumStatus, PublicRecord recImportReport, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recImportEventStatus = this.createImplicitRecord("importEventStatus");
			this.createRequiredStringSlot(recImportEventStatus, "importerId");
			this.createUserTypeRequiredSlot(recImportEventStatus, "eventType", enumEventType);
			this.createUserTypeRequiredSlot(recImportEventStatus, "status", enumStatus);
			this.createOptionalStringSlot(recImportEventStatus, "errorMessage");
			this.createRequiredIntSlot(recImportEventStatus, "recordCount");
			this.createUserTypeOptionalSlot(recImportEventStatus, "importReport", recImportReport);
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recImportEventStatus);
			_xblockexpression = recImportEventStatus;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the exportEventStatus record with three required slots. Its id slot is named
	 * importerId, matching importEventStatus.
	 */
	private PublicRecord addExportEventStatusRec(Enumeration enumEventType, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recExportEventStatus = this.createImplicitRecord("exportEventStatus");
			this.createRequiredStringSlot(recExportEventStatus, "importerId");
			this.createUserTypeRequiredSlot(recExportEventStatus, "eventType", enumEventType);
			this.createRequiredIntSlot(recExportEventStatus, "recordCount");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recExportEventStatus);
			_xblockexpression = recExportEventStatus;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the importReport record. Every slot is required except importErrors, which is
	 * optional and holds a list of importError records.
	 */
	private PublicRecord addImportReportRec(final PublicRecord recLayoutdto, final PublicRecord recImportError, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recImportReport = this.createImplicitRecord("importReport");
			this.createRequiredStringSlot(recImportReport, "id");
			this.createRequiredDateTimeSlot(recImportReport, "startTime");
			this.createRequiredDateTimeSlot(recImportReport, "endTime");
			this.createRequiredStringSlot(recImportReport, "uri");
			this.createRequiredStringSlot(recImportReport, "beanClass");
			this.createRequiredStringSlot(recImportReport, "serviceClass");
			this.createUserTypeRequiredSlot(recImportReport, "layout", recLayoutdto);
			this.createRequiredIntSlot(recImportReport, "sucessCount");
			this.createRequiredIntSlot(recImportReport, "errorsCount");
			this.createRequiredIntSlot(recImportReport, "filteredCount");
			this.createRequiredIntSlot(recImportReport, "skippedCount");
			Slot _userTypeOptionalSlot = this.createUserTypeOptionalSlot(recImportReport, "importErrors", recImportError);
			final Slot importErrors = _userTypeOptionalSlot;
			// Multivalued is set after createUserTypeOptionalSlot returns, on the slot that is
			// already attached to the record.
			importErrors.setMultivalued(true);
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recImportReport);
			_xblockexpression = recImportReport;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the layoutdto record. fields is required and multivalued over fielddto. hooks is
	 * optional and multivalued over hookdto. delimiter is the only optional scalar slot.
	 */
	private PublicRecord addLayoutDtoRec(final Enumeration enumFileFormat, final Enumeration enumErrorStrategy, final PublicRecord recFielddto, final PublicRecord recHookdto, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recLayoutdto = this.createImplicitRecord("layoutdto");
			this.createRequiredIntSlot(recLayoutdto, "id");
			this.createRequiredStringSlot(recLayoutdto, "description");
			this.createUserTypeRequiredSlot(recLayoutdto, "fileFormat", enumFileFormat);
			this.createUserTypeRequiredSlot(recLayoutdto, "errorStrategy", enumErrorStrategy);
			this.createOptionalStringSlot(recLayoutdto, "delimiter");
			this.createRequiredIntSlot(recLayoutdto, "skipLines");
			Slot _userTypeRequiredSlot = this.createUserTypeRequiredSlot(recLayoutdto, "fields", recFielddto);
			final Slot fields = _userTypeRequiredSlot;
			fields.setMultivalued(true);
			Slot _userTypeOptionalSlot = this.createUserTypeOptionalSlot(recLayoutdto, "hooks", recHookdto);
			final Slot hooks = _userTypeOptionalSlot;
			hooks.setMultivalued(true);
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recLayoutdto);
			_xblockexpression = recLayoutdto;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the hookdto record with two required slots: hookFunction, which refers to the
	 * enumeration, and script.
	 */
	private PublicRecord addHookDtoRec(final Enumeration enumHookFunction, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recHookdto = this.createImplicitRecord("hookdto");
			this.createUserTypeRequiredSlot(recHookdto, "hookFunction", enumHookFunction);
			this.createRequiredStringSlot(recHookdto, "script");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recHookdto);
			_xblockexpression = recHookdto;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the fielddto record. id, name and fieldType are required; start, size and maskPattern
	 * are optional.
	 */
	private PublicRecord addFieldDtoRec(final Enumeration enumFieldType, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recFielddto = this.createImplicitRecord("fielddto");
			this.createRequiredIntSlot(recFielddto, "id");
			this.createRequiredStringSlot(recFielddto, "name");
			this.createUserTypeRequiredSlot(recFielddto, "fieldType", enumFieldType);
			this.createOptionalIntSlot(recFielddto, "start");
			this.createOptionalIntSlot(recFielddto, "size");
			this.createOptionalStringSlot(recFielddto, "maskPattern");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recFielddto);
			_xblockexpression = recFielddto;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the importError record. All five slots are required, and errorType refers to the
	 * errorType enumeration.
	 */
	private PublicRecord addImportErrorRec(final Enumeration enumErrorType, Service toAugment) {
		PublicRecord _xblockexpression = null;
		{
			final PublicRecord recImportError = this.createImplicitRecord("importError");
			this.createUserTypeRequiredSlot(recImportError, "errorType", enumErrorType);
			this.createRequiredIntSlot(recImportError, "lineNumber");
			this.createRequiredStringSlot(recImportError, "bean");
			this.createRequiredStringSlot(recImportError, "message");
			this.createRequiredStringSlot(recImportError, "exceptionClass");
			EList<ServiceElement> _elements = toAugment.getElements();
			_elements.add(recImportError);
			_xblockexpression = recImportError;
		}
		return _xblockexpression;
	}

	/**
	 * Unlike addEntitiesResources, no per-entity option filters the entities here, so every entity
	 * in the service gets CRUD elements.
	 */
	private void addCrud(Service toAugment) {
		EList<ServiceElement> _elements = toAugment.getElements();
		Iterable<Entity> _filter = Iterables.<Entity>filter(_elements, Entity.class);
		// A snapshot again, because each addCrud call appends to the element list that the filter
		// reads from.
		final List<Entity> entities = IterableExtensions.<Entity>toList(_filter);
		boolean _isEmpty = entities.isEmpty();
		if (_isEmpty) {
			return;
		}
		for (final Entity entity : entities) {
			{
				this.addCrud(toAugment, entity);
			}
		}
	}

	/**
	 * When EDL is enabled, the seven create, retrieve, update and delete primitives are skipped.
	 * The list primitive is always added, together with its id, page request and paged results
	 * records. Returns the result of adding the list primitive.
	 */
	private boolean addCrud(Service toAugment, Entity entity) {
		boolean result = false;
		boolean _isEDLEnabled = this.isEDLEnabled();
		boolean _not = (!_isEDLEnabled);
		if (_not) {
			this.addCreateEntityAction(toAugment, entity);
			this.addCreateBulkEntityAction(toAugment, entity);
			this.addCreateMergeEntityAction(toAugment, entity);
			this.addRetrieveEntityAction(toAugment, entity);
			this.addUpdateEntityAction(toAugment, entity);
			this.addUpdateMergeEntityAction(toAugment, entity);
			this.addDeleteEntityAction(toAugment, entity);
		}
		result = this.addListEntityAction(toAugment, entity);
		return result;
	}

	/**
	 * Each entity that passes both its per-entity entity option and its per-entity auditing option
	 * is marked auditable and gains four slots: createdBy, createdDate, lastModifiedBy and
	 * lastModifiedDate. Iterating the live filtered view works here because only the entities'
	 * slot lists change, not the element list.
	 */
	private void addAuditingFields(Service toAugment) {
		EList<ServiceElement> _elements = toAugment.getElements();
		Iterable<Entity> entities = Iterables.<Entity>filter(_elements, Entity.class);
		for (final Entity entity : entities) {
			{
				// The auditing key is looked up only when the entity key is active. Otherwise the
				// entity is skipped without any change.
				boolean _xifexpression = false;
				String _name = entity.getName();
				boolean _isJPAEntityActive = this.isJPAEntityActive(_name);
				if (!_isJPAEntityActive) {
					_xifexpression = false;
				} else {
					String _name_1 = entity.getName();
					boolean _isJPAEntityAuditingActive = this.isJPAEntityAuditingActive(_name_1);
					_xifexpression = _isJPAEntityAuditingActive;
				}
				boolean _isEnabled = _xifexpression;
				if (_isEnabled) {
					entity.setAuditable(true);
					CreatedBySlot _createCreatedBySlot = ModelFactory.eINSTANCE.createCreatedBySlot();
					final CreatedBySlot createdBySlot = _createCreatedBySlot;
					BasicTypeReference _createBasicType = this.createBasicType("string");
					// initializeSlot is used instead of createSlot so that the dedicated slot
					// subclass is kept. The slot is optional and has no documentation.
					Slot _initializeSlot = this.initializeSlot(createdBySlot, entity, "createdBy", _createBasicType, false, null);
					Slot slot = _initializeSlot;
					// The two created slots are made non-updatable. The two last-modified slots
					// further down keep the slot's default updatable setting.
					slot.setUpdatable(false);
					EList<String> _annotations = slot.getAnnotations();
					// Each annotation is the slot name with its first letter capitalised, so
					// createdBy gives CreatedBy and lastModifiedDate gives LastModifiedDate.
					String _firstUpper = StringExtensions.toFirstUpper("createdBy");
					_annotations.add(_firstUpper);
					CreatedDateSlot _createCreatedDateSlot = ModelFactory.eINSTANCE.createCreatedDateSlot();
					final CreatedDateSlot createdDateSlot = _createCreatedDateSlot;
					BasicTypeReference _createBasicType_1 = this.createBasicType("dateTime");
					Slot _initializeSlot_1 = this.initializeSlot(createdDateSlot, entity, "createdDate", _createBasicType_1, false, null);
					slot = _initializeSlot_1;
					slot.setUpdatable(false);
					EList<String> _annotations_1 = slot.getAnnotations();
					String _firstUpper_1 = StringExtensions.toFirstUpper("createdDate");
					_annotations_1.add(_firstUpper_1);
					LastModifiedBySlot _createLastModifiedBySlot = ModelFactory.eINSTANCE.createLastModifiedBySlot();
					final LastModifiedBySlot lastModifiedBySlot = _createLastModifiedBySlot;
					BasicTypeReference _createBasicType_2 = this.createBasicType("string");
					Slot _initializeSlot_2 = this.initializeSlot(lastModifiedBySlot, entity, "lastModifiedBy", _createBasicType_2, false, null);
					slot = _initializeSlot_2;
					EList<String> _annotations_2 = slot.getAnnotations();
					String _firstUpper_2 = StringExtensions.toFirstUpper("lastModifiedBy");
					_annotations_2.add(_firstUpper_2);
					LastModifiedDateSlot _createLastModifiedDateSlot = ModelFactory.eINSTANCE.createLastModifiedDateSlot();
					final LastModifiedDateSlot lastModifiedDateSlot = _createLastModifiedDateSlot;
					BasicTypeReference _createBasicType_3 = this.createBasicType("dateTime");
					Slot _initializeSlot_3 = this.initializeSlot(lastModifiedDateSlot, entity, "lastModifiedDate", _createBasicType_3, false, null);
					slot = _initializeSlot_3;
					EList<String> _annotations_3 = slot.getAnnotations();
					String _firstUpper_3 = StringExtensions.toFirstUpper("lastModifiedDate");
					_annotations_3.add(_firstUpper_3);
				}
			}
		}
	}

	/**
	 * Builds one implicit, abstract action named odata, with no input, output or entity. Returns
	 * the result of adding it to the element list.
	 */
	private boolean addODataAction(Service toAugment) {
		boolean result = false;
		Action _createAction = ModelFactory.eINSTANCE.createAction();
		final Action action = _createAction;
		action.setName("odata");
		action.setImplicit(true);
		action.setAbstraction(true);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(action);
		return result;
	}

	/**
	 * Builds the per-entity key from the name, so entity order gives generator.java.entity.order.
	 * The second argument here is true, whereas the global checks pass false.
	 */
	public boolean isJPAEntityActive(String entity) {
		String _plus = ("generator.java.entity." + entity);
		boolean _isOptionEnabled = GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, true, _plus);
		return _isOptionEnabled;
	}

	/**
	 * Same pattern for auditing, so entity order gives generator.java.entity-auditing.order, again
	 * with true as the second argument.
	 */
	public boolean isJPAEntityAuditingActive(String entity) {
		String _plus = ("generator.java.entity-auditing." + entity);
		boolean _isOptionEnabled = GeneratorOption.GENERATE_ENTITIES.isOptionEnabled(this.properties, true, _plus);
		return _isOptionEnabled;
	}

	/**
	 * The event name is the prefix import, the entity name with a capitalised first letter, and
	 * the suffix Event, so order gives importOrderEvent. The payload is a nested record with one
	 * required eventpl slot that refers to the shared importEventStatus record.
	 */
	private boolean addImportEntityEvent(Service toAugment, Entity entity, final PublicRecord importEventStatus) {
		boolean result = false;
		EntityEvent _createEntityEvent = ModelFactory.eINSTANCE.createEntityEvent();
		final EntityEvent event = _createEntityEvent;
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		String _plus = ("import" + _firstUpper);
		String eventName = (_plus + "Event");
		event.setName(eventName);
		event.setImplicit(true);
		event.setAbstraction(true);
		EntityReference _createEntity = this.createEntity(entity);
		event.setEntity(_createEntity);
		event.setVisibility(VisibilityType.PUBLIC);
		final NestedRecord payload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createUserTypeRequiredSlot(payload, "eventpl", importEventStatus);
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_PAYLOAD_RECORD_REFERENCE, payload);
		final NestedRecordReference payloadReference = _createNestedRecordReference;
		event.setEventPayload(((PayloadRecordReference) payloadReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(event);
		return result;
	}

	/**
	 * The action is named import plus the capitalised entity name. Its input is a nested record
	 * with a required config slot pointing at the shared importConfig. Its output is a nested
	 * record with a required importJobId string.
	 */
	private boolean addImportEntityAction(Service toAugment, Entity entity, final PublicRecord importConfig) {
		boolean result = false;
		EntityAction _createEntityAction = ModelFactory.eINSTANCE.createEntityAction();
		final EntityAction action = _createEntityAction;
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		String _plus = ("import" + _firstUpper);
		action.setName(_plus);
		action.setImplicit(true);
		action.setAbstraction(true);
		EntityReference _createEntity = this.createEntity(entity);
		action.setEntity(_createEntity);
		action.setVisibility(VisibilityType.PUBLIC);
		final NestedRecord inputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createUserTypeRequiredSlot(inputPayload, "config", importConfig);
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_INPUT_RECORD_REFERENCE, inputPayload);
		final NestedRecordReference inputReference = _createNestedRecordReference;
		action.setInput(((InputRecordReference) inputReference));
		final NestedRecord outputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createRequiredStringSlot(outputPayload, "importJobId");
		NestedRecordReference _createNestedRecordReference_1 = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, outputPayload);
		final NestedRecordReference outputReference = _createNestedRecordReference_1;
		action.setOutput(((OutputRecordReference) outputReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(action);
		return result;
	}

	/**
	 * Mirrors addImportEntityEvent with the export prefix and the shared exportEventStatus record,
	 * so order gives exportOrderEvent.
	 */
	private boolean addExportEntityEvent(Service toAugment, Entity entity, final PublicRecord exportEventStatus) {
		boolean result = false;
		EntityEvent _createEntityEvent = ModelFactory.eINSTANCE.createEntityEvent();
		final EntityEvent event = _createEntityEvent;
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		String _plus = ("export" + _firstUpper);
		String eventName = (_plus + "Event");
		event.setName(eventName);
		event.setImplicit(true);
		event.setAbstraction(true);
		EntityReference _createEntity = this.createEntity(entity);
		event.setEntity(_createEntity);
		event.setVisibility(VisibilityType.PUBLIC);
		final NestedRecord payload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createUserTypeRequiredSlot(payload, "eventpl", exportEventStatus);
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_PAYLOAD_RECORD_REFERENCE, payload);
		final NestedRecordReference payloadReference = _createNestedRecordReference;
		event.setEventPayload(((PayloadRecordReference) payloadReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(event);
		return result;
	}

	/**
	 * An entity query, not an action, named export plus the capitalised entity name. Its input
	 * carries a required config slot of type exportConfig, and its output a required exportJobId
	 * string.
	 */
	private boolean addExportEntityQuery(Service toAugment, Entity entity, final PublicRecord exportConfig) {
		boolean result = false;
		EntityQuery _createEntityQuery = ModelFactory.eINSTANCE.createEntityQuery();
		final EntityQuery query = _createEntityQuery;
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		String _plus = ("export" + _firstUpper);
		query.setName(_plus);
		query.setImplicit(true);
		query.setAbstraction(true);
		EntityReference _createEntity = this.createEntity(entity);
		query.setEntity(_createEntity);
		query.setVisibility(VisibilityType.PUBLIC);
		final NestedRecord inputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createUserTypeRequiredSlot(inputPayload, "config", exportConfig);
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_INPUT_RECORD_REFERENCE, inputPayload);
		final NestedRecordReference inputReference = _createNestedRecordReference;
		query.setInput(((InputRecordReference) inputReference));
		final NestedRecord outputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		this.createRequiredStringSlot(outputPayload, "exportJobId");
		NestedRecordReference _createNestedRecordReference_1 = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, outputPayload);
		final NestedRecordReference outputReference = _createNestedRecordReference_1;
		query.setOutput(((OutputRecordReference) outputReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(query);
		return result;
	}

	/**
	 * The name is the verb plus the capitalised entity name, for example createOrder. The
	 * documentation reads: The 'create' request primitive for the Order entity. No input or output
	 * is set here, unlike createBulk and list.
	 */
	private boolean addCreateEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		Create _createCreate = ModelFactory.eINSTANCE.createCreate();
		final Create command = _createCreate;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("create");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'create\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Named createBulk plus the capitalised entity name. The input holds a required multivalued
	 * entities slot typed by a new reference to the entity. The output is an empty nested record
	 * with no slots.
	 */
	private boolean addCreateBulkEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		CreateBulk _createCreateBulk = ModelFactory.eINSTANCE.createCreateBulk();
		final CreateBulk command = _createCreateBulk;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("createBulk");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'createBulk\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		final NestedRecord inputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		EntityReference _createEntity_1 = this.createEntity(entity);
		final EntityReference entitiesType = _createEntity_1;
		this.createMultivaluedSlot(inputPayload, "entities", entitiesType, true, "Entities for bulk creation");
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_INPUT_RECORD_REFERENCE, inputPayload);
		final NestedRecordReference inputReference = _createNestedRecordReference;
		command.setInput(((InputRecordReference) inputReference));
		final NestedRecord outputPayload = ModelFactory.eINSTANCE.createNestedRecord();
		NestedRecordReference _createNestedRecordReference_1 = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, outputPayload);
		final NestedRecordReference outputReference = _createNestedRecordReference_1;
		command.setOutput(((OutputRecordReference) outputReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Same shape as addCreateEntityAction, with a CreateMerge element and the createMerge prefix.
	 * No input or output is set.
	 */
	private boolean addCreateMergeEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		CreateMerge _createCreateMerge = ModelFactory.eINSTANCE.createCreateMerge();
		final CreateMerge command = _createCreateMerge;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("createMerge");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'createMerge\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Same shape as addCreateEntityAction, with a Retrieve element and the retrieve prefix.
	 */
	private boolean addRetrieveEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		Retrieve _createRetrieve = ModelFactory.eINSTANCE.createRetrieve();
		final Retrieve command = _createRetrieve;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("retrieve");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'retrieve\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * The three helper calls must come first. They create the entity's id, page request and paged
	 * results records and store them on the entity, and this method reads two of them back for its
	 * input and output. createRecordReference is used, so the list primitive points at those
	 * records rather than owning them.
	 */
	private boolean addListEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		this.addId(toAugment, entity);
		this.addPageRequest(toAugment, entity);
		this.addPagedResults(toAugment, entity);
		br.com.quabelix.sdl.model.List _createList = ModelFactory.eINSTANCE.createList();
		final br.com.quabelix.sdl.model.List command = _createList;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("list");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'list\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		// Reads back the record that addPageRequest just stored on the entity. Reordering the
		// calls above would make this read whatever was stored there before.
		EntityRecord _pageRequestPayload = entity.getPageRequestPayload();
		RecordReference _createRecordReference = this.<RecordReference>createRecordReference(ModelPackage.Literals.NESTED_INPUT_RECORD_REFERENCE, _pageRequestPayload);
		final RecordReference inputReference = _createRecordReference;
		command.setInput(((InputRecordReference) inputReference));
		EntityRecord _pagedResultsPayload = entity.getPagedResultsPayload();
		RecordReference _createRecordReference_1 = this.<RecordReference>createRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, _pagedResultsPayload);
		final RecordReference outputReference = _createRecordReference_1;
		command.setOutput(((OutputRecordReference) outputReference));
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * The cast requires the entity's id slot to use a basic type; any other reference type throws
	 * ClassCastException. The type name uuid is mapped to string, and any other name is kept, so
	 * integer stays integer. The record is added to the element list, its service is set
	 * explicitly, and the entity keeps it as its id payload.
	 */
	private void addId(Service toAugment, Entity entity) {
		EntityRecord _createEntityRecord = ModelFactory.eINSTANCE.createEntityRecord();
		final EntityRecord idPayload = _createEntityRecord;
		EntityReference _createEntity = this.createEntity(entity);
		idPayload.setEntity(_createEntity);
		idPayload.setName("id");
		String _name = entity.getName();
		String _plus_1 = ("Id for entity " + _name);
		idPayload.setDocumentation(_plus_1);
		Slot _entityId = entity.entityId();
		TypeReference _slotType = _entityId.getSlotType();
		String type = ((BasicTypeReference) _slotType).getBasicType();
		String basicType = null;
		boolean _equal = Objects.equal(type, "uuid");
		if (_equal) {
			basicType = "string";
		} else {
			basicType = type;
		}
		BasicTypeReference _createBasicType = this.createBasicType(basicType);
		final BasicTypeReference idType = _createBasicType;
		String _name_1 = entity.getName();
		String _plus_3 = ("Id for entity " + _name_1);
		this.createSlot(idPayload, "id", idType, true, _plus_3);
		EList<ServiceElement> _elements = toAugment.getElements();
		_elements.add(idPayload);
		idPayload.setService(toAugment);
		entity.setIdPayload(idPayload);
	}

	/**
	 * Slots are added in this order: offset and size, both required integers; translations, an
	 * optional boolean; orderBy and filter, both required strings; and displayFields, a required
	 * multivalued string. The record is stored on the entity for addListEntityAction.
	 */
	private void addPageRequest(Service toAugment, Entity entity) {
		EntityRecord _createEntityRecord = ModelFactory.eINSTANCE.createEntityRecord();
		final EntityRecord pageRequestPayload = _createEntityRecord;
		EntityReference _createEntity = this.createEntity(entity);
		pageRequestPayload.setEntity(_createEntity);
		pageRequestPayload.setName("pageRequest");
		String _name = entity.getName();
		String _plus_1 = ("Page request for entity " + _name);
		pageRequestPayload.setDocumentation(_plus_1);
		BasicTypeReference _createBasicType = this.createBasicType("integer");
		this.createSlot(pageRequestPayload, "offset", _createBasicType, true, "Offset to first result entity");
		BasicTypeReference _createBasicType_1 = this.createBasicType("integer");
		this.createSlot(pageRequestPayload, "size", _createBasicType_1, true, "Expected size of result list");
		EList<Slot> _slots = entity.getSlots();
		// translations is added only when at least one of the entity's slots is
		// internationalizable. An entity without such slots gets five slots instead of six.
		final Functions.Function1<Slot, Boolean> _function = (Slot it) -> {
			return Boolean.valueOf(it.isInternationalizable());
		};
		Iterable<Slot> _filter = IterableExtensions.<Slot>filter(_slots, _function);
		final Iterable<Slot> internationalizableSlots = _filter;
		boolean _isEmpty = IterableExtensions.isEmpty(internationalizableSlots);
		boolean _not = (!_isEmpty);
		if (_not) {
			BasicTypeReference _createBasicType_2 = this.createBasicType("boolean");
			this.createSlot(pageRequestPayload, "translations", _createBasicType_2, false, "Return translations");
		}
		BasicTypeReference _createBasicType_3 = this.createBasicType("string");
		this.createSlot(pageRequestPayload, "orderBy", _createBasicType_3, true, "Expected result order");
		BasicTypeReference _createBasicType_4 = this.createBasicType("string");
		this.createSlot(pageRequestPayload, "filter", _createBasicType_4, true, "Request filter");
		BasicTypeReference _createBasicType_5 = this.createBasicType("string");
		this.createMultivaluedSlot(pageRequestPayload, "displayFields", _createBasicType_5, true, "Expected result fields");
		EList<ServiceElement> _elements = toAugment.getElements();
		_elements.add(pageRequestPayload);
		pageRequestPayload.setService(toAugment);
		entity.setPageRequestPayload(pageRequestPayload);
	}

	/**
	 * Builds the pagedResults record with one required multivalued contents slot, typed by a fresh
	 * reference to the entity. It is attached to the service and stored on the entity as its paged
	 * results payload.
	 */
	private void addPagedResults(Service toAugment, Entity entity) {
		EntityRecord _createEntityRecord = ModelFactory.eINSTANCE.createEntityRecord();
		final EntityRecord pagedResultsPayload = _createEntityRecord;
		EntityReference _createEntity = this.createEntity(entity);
		pagedResultsPayload.setEntity(_createEntity);
		pagedResultsPayload.setName("pagedResults");
		String _name = entity.getName();
		String _plus_1 = ("Paged results for entity " + _name);
		pagedResultsPayload.setDocumentation(_plus_1);
		EntityReference _createEntity_1 = this.createEntity(entity);
		final EntityReference contentsType = _createEntity_1;
		this.createMultivaluedSlot(pagedResultsPayload, "contents", contentsType, true, "Result entities");
		EList<ServiceElement> _elements = toAugment.getElements();
		_elements.add(pagedResultsPayload);
		pagedResultsPayload.setService(toAugment);
		entity.setPagedResultsPayload(pagedResultsPayload);
	}

	/**
	 * Same shape as addCreateEntityAction, with a Delete element and the delete prefix.
	 */
	private boolean addDeleteEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		Delete _createDelete = ModelFactory.eINSTANCE.createDelete();
		final Delete command = _createDelete;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("delete");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'delete\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Same shape as addCreateEntityAction, with an Update element and the update prefix.
	 */
	private boolean addUpdateEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		Update _createUpdate = ModelFactory.eINSTANCE.createUpdate();
		final Update command = _createUpdate;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("update");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'update\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Same shape as addCreateEntityAction, with an UpdateMerge element and the updateMerge prefix.
	 */
	private boolean addUpdateMergeEntityAction(Service toAugment, Entity entity) {
		boolean result = false;
		UpdateMerge _createUpdateMerge = ModelFactory.eINSTANCE.createUpdateMerge();
		final UpdateMerge command = _createUpdateMerge;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("updateMerge");
		String _name = entity.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		command.setName(_builder.toString());
		EntityReference _createEntity = this.createEntity(entity);
		command.setEntity(_createEntity);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("The \'updateMerge\' request primitive for the ");
		String _name_1 = entity.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
		_builder_1.append(_firstUpper_1, "");
		_builder_1.append(" entity.");
		command.setDocumentation(_builder_1.toString());
		command.setImplicit(true);
		command.setAbstraction(true);
		command.setVisibility(VisibilityType.PUBLIC);
		EList<ServiceElement> _elements = toAugment.getElements();
		result = _elements.add(command);
		return result;
	}

	/**
	 * Adds the dependency public record first, with required domain, service and version strings.
	 * The getDependencies query follows; its nested output holds a required multivalued
	 * dependencies slot that refers to that record. The query has no input.
	 */
	private boolean addDependenciesQuery(Service toAugment) {
		boolean result = false;
		Query _createQuery = ModelFactory.eINSTANCE.createQuery();
		final Query query = _createQuery;
		query.setName("getDependencies");
		query.setDocumentation("Returns a list with all dependencies from this service, along with their respective versions");
		query.setImplicit(true);
		query.setAbstraction(true);
		query.setVisibility(VisibilityType.PUBLIC);
		PublicRecord _createPublicRecord = ModelFactory.eINSTANCE.createPublicRecord();
		final PublicRecord dependency = _createPublicRecord;
		dependency.setImplicit(true);
		dependency.setName("dependency");
		dependency.setDocumentation("Represents a service dependency");
		BasicTypeReference _createBasicType = this.createBasicType("string");
		this.createSlot(dependency, "domain", _createBasicType, true, "Domain of the dependency service");
		BasicTypeReference _createBasicType_1 = this.createBasicType("string");
		this.createSlot(dependency, "service", _createBasicType_1, true, "Name of the dependency service");
		BasicTypeReference _createBasicType_2 = this.createBasicType("string");
		this.createSlot(dependency, "version", _createBasicType_2, true, "Version of the dependency service");
		EList<ServiceElement> _elements = toAugment.getElements();
		_elements.add(dependency);
		final NestedRecord outputRecord = ModelFactory.eINSTANCE.createNestedRecord();
		NamedUserTypeReference _createNamedUserType = this.createNamedUserType(dependency);
		this.createMultivaluedSlot(outputRecord, "dependencies", _createNamedUserType, true, "List with this service dependencies");
		NestedRecordReference _createNestedRecordReference = this.<NestedRecordReference>createNestedRecordReference(ModelPackage.Literals.NESTED_OUTPUT_RECORD_REFERENCE, outputRecord);
		query.setOutput(((OutputRecordReference) _createNestedRecordReference));
		EList<ServiceElement> _elements_1 = toAugment.getElements();
		result = _elements_1.add(query);
		return result;
	}

	/**
	 * Adds a required boolean slot. Unlike the int and string helpers, it returns nothing.
	 */
	public void createRequiredBoolSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("boolean");
		this.createSlot(slotted, name, _createBasicType, true);
	}

	/**
	 * Adds a required dateTime slot and returns nothing. importReport uses it for startTime and
	 * endTime.
	 */
	public void createRequiredDateTimeSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("dateTime");
		this.createSlot(slotted, name, _createBasicType, true);
	}

	/**
	 * Wraps the named type in a general reference and adds it as an optional slot. The slot is
	 * returned so callers can mark it multivalued.
	 */
	private Slot createUserTypeOptionalSlot(final Slotted slotted, final String slotName, final NamedUserType type) {
		NamedUserTypeReference _createNamedUserType = this.createNamedUserType(type);
		final NamedUserTypeReference userType = _createNamedUserType;
		return this.createSlot(slotted, slotName, userType, false);
	}

	/**
	 * Required counterpart of createUserTypeOptionalSlot. It is used for slots typed by
	 * enumerations and by shared records.
	 */
	private Slot createUserTypeRequiredSlot(final Slotted slotted, final String slotName, final NamedUserType type) {
		NamedUserTypeReference _createNamedUserType = this.createNamedUserType(type);
		final NamedUserTypeReference userType = _createNamedUserType;
		return this.createSlot(slotted, slotName, userType, true);
	}

	/**
	 * Adds a required slot of the basic type integer to the owner and returns it.
	 */
	public Slot createRequiredIntSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("integer");
		return this.createSlot(slotted, name, _createBasicType, true);
	}

	/**
	 * Adds an optional integer slot.
	 */
	public Slot createOptionalIntSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("integer");
		return this.createSlot(slotted, name, _createBasicType, false);
	}

	/**
	 * Adds a required string slot.
	 */
	public Slot createRequiredStringSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("string");
		return this.createSlot(slotted, name, _createBasicType, true);
	}

	/**
	 * Adds an optional string slot.
	 */
	public Slot createOptionalStringSlot(final Slotted slotted, String name) {
		BasicTypeReference _createBasicType = this.createBasicType("string");
		return this.createSlot(slotted, name, _createBasicType, false);
	}

	/**
	 * Creates a named, implicit public record with no documentation and does not add it anywhere.
	 * Each add...Rec caller adds it once its slots are in place.
	 */
	private PublicRecord createImplicitRecord(final String name) {
		PublicRecord _createPublicRecord = ModelFactory.eINSTANCE.createPublicRecord();
		final PublicRecord record = _createPublicRecord;
		record.setName(name);
		record.setImplicit(true);
		return record;
	}

	/**
	 * Builds an undocumented enumeration with one value per string, in the collection's iteration
	 * order. An empty collection gives an enumeration with no values. The enumeration is not added
	 * to the service.
	 */
	private Enumeration createEnumerationWithItems(final String name, final Collection<String> itens) {
		Enumeration _xblockexpression = null;
		{
			final Enumeration enumeration = this.createEnumeration(name, null);
			final Consumer<String> _function = (String item) -> {
				EList<EnumerationValue> _values = enumeration.getValues();
				EnumerationValue _createEnumerationValue = this.createEnumerationValue(item, null);
				_values.add(_createEnumerationValue);
			};
			itens.forEach(_function);
			_xblockexpression = enumeration;
		}
		return _xblockexpression;
	}

	/**
	 * Every enumeration made here is flagged implicit. The documentation may be null, as it is for
	 * the import and export enumerations.
	 */
	private Enumeration createEnumeration(String name, String documentation) {
		Enumeration _createEnumeration = ModelFactory.eINSTANCE.createEnumeration();
		final Enumeration ret = _createEnumeration;
		ret.setName(name);
		ret.setDocumentation(documentation);
		ret.setImplicit(true);
		return ret;
	}

	/**
	 * Creates a value that is not yet attached. Callers add it to an enumeration's value list, and
	 * that order is the value order.
	 */
	private EnumerationValue createEnumerationValue(String name, String documentation) {
		EnumerationValue _createEnumerationValue = ModelFactory.eINSTANCE.createEnumerationValue();
		final EnumerationValue ret = _createEnumerationValue;
		ret.setName(name);
		ret.setDocumentation(documentation);
		return ret;
	}

	/**
	 * Returns a new general named-type reference to the given type. Callers make a new one per
	 * slot rather than sharing one.
	 */
	private NamedUserTypeReference createNamedUserType(NamedUserType type) {
		GeneralNamedUserTypeReference _createGeneralNamedUserTypeReference = ModelFactory.eINSTANCE.createGeneralNamedUserTypeReference();
		final GeneralNamedUserTypeReference ret = _createGeneralNamedUserTypeReference;
		ret.setReferredType(type);
		return ret;
	}

	/**
	 * Returns a new reference to the entity, so each command, event, record or slot that names the
	 * entity gets its own reference object.
	 */
	private EntityReference createEntity(Entity entity) {
		EntityReference _createEntityReference = ModelFactory.eINSTANCE.createEntityReference();
		final EntityReference ret = _createEntityReference;
		ret.setEntity(entity);
		return ret;
	}
}
