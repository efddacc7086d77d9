/*
 * Builds the Ecore metamodel for the service description model and makes it reachable under the
 * namespace URI br.com.quabelix.sdl.model: its classes, their attributes, references, operations
 * and supertypes, and five enumerations. The static init() obtains or constructs the single
 * package object, runs createPackageContents to make every classifier with its feature and
 * operation objects, then runs initializePackageContents to wire supertypes, types, bounds,
 * defaults, parameters and enum literals and to place the package in a resource named by its URI.
 * The package is then frozen and stored in the global EPackage registry. The feature and operation
 * accessors find their objects by position in the owning class's own lists, so those positions
 * must match the order of the create calls. Both build phases are guarded by flags, so each
 * returns at once if called again.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnonymousUserTypeReference;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicType;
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
import br.com.quabelix.sdl.model.ModelFactory;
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
import br.com.quabelix.sdl.model.NestedRecordUsage;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PayloadRecordReference;
import br.com.quabelix.sdl.model.PrivateDefaultVisibilityType;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;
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
import br.com.quabelix.sdl.model.VisibilityType;
import br.com.quabelix.sdl.model.Visibilizable;
import br.com.quabelix.sdl.model.VisibilizableSwagger;
import br.com.quabelix.sdl.model.VoidMetadata;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Keeps one field per metaclass and per enumeration; the numeric classifier, feature and operation
 * IDs passed to the create calls come from the ModelPackage interface, while createEClass,
 * createEAttribute, initEClass and the other builders come from EPackageImpl.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
	/**
	 * Every classifier field starts null and is assigned once in createPackageContents; a class
	 * getter called earlier returns null, and a feature or operation getter called earlier throws
	 * NullPointerException because it dereferences the field.
	 */
	private EClass namedEClass = null;

	private EClass titledEClass = null;

	private EClass maxLengthEClass = null;

	private EClass customizableEntityEClass = null;

	/**
	 * Visibilizable and VisibilizableSwagger differ only in the enum typing their single
	 * attribute: VisibilityType lists PUBLIC first, PrivateDefaultVisibilityType lists PRIVATE
	 * first, and that first literal is what an unset attribute reads as.
	 */
	private EClass visibilizableEClass = null;

	private EClass visibilizableSwaggerEClass = null;

	private EClass documentedEClass = null;

	private EClass versionedEClass = null;

	private EClass elementEClass = null;

	private EClass unitEClass = null;

	private EClass serviceEClass = null;

	private EClass serviceElementEClass = null;

	private EClass endpointEClass = null;

	private EClass slottedEClass = null;

	/**
	 * Holds a containment list of Metadata; NestedMetadataRecord extends this class directly
	 * rather than NestedRecord, and NestedMetadataRecordReference.metadata is typed with it.
	 */
	private EClass eMetadataSectionEClass = null;

	private EClass entityEClass = null;

	private EClass singlePayloadEndpointEClass = null;

	private EClass eventEClass = null;

	private EClass entityEndpointEClass = null;

	private EClass entityEventEClass = null;

	private EClass signalEClass = null;

	private EClass entitySignalEClass = null;

	private EClass outboundSignalEClass = null;

	private EClass inboundSignalEClass = null;

	private EClass commandEClass = null;

	private EClass actionEClass = null;

	private EClass entityActionEClass = null;

	private EClass queryEClass = null;

	private EClass entityQueryEClass = null;

	private EClass entityRecordEClass = null;

	private EClass entityCommandEClass = null;

	/**
	 * Holds the metaclass for Create; the name matches the inherited createEClass(int) method,
	 * which Java keeps apart from fields, so createPackageContents can call the method and store
	 * its result here in one statement.
	 */
	private EClass createEClass = null;

	private EClass createBulkEClass = null;

	private EClass createMergeEClass = null;

	private EClass retrieveEClass = null;

	/**
	 * Holds the metaclass for the model's own List type imported from br.com.quabelix.sdl.model,
	 * which is unrelated to java.util.List.
	 */
	private EClass listEClass = null;

	private EClass updateEClass = null;

	private EClass updateMergeEClass = null;

	private EClass deleteEClass = null;

	private EClass recordEClass = null;

	private EClass publicRecordEClass = null;

	private EClass nestedRecordEClass = null;

	private EClass nestedMetadataRecordEClass = null;

	private EClass nestedPayloadRecordEClass = null;

	private EClass nestedInputRecordEClass = null;

	private EClass nestedOutputRecordEClass = null;

	private EClass nestedErrorOutputRecordEClass = null;

	private EClass slotEClass = null;

	private EClass metadataEClass = null;

	private EClass voidMetadataEClass = null;

	private EClass booleanMetadataEClass = null;

	private EClass intMetadataEClass = null;

	private EClass stringMetadataEClass = null;

	private EClass createdBySlotEClass = null;

	private EClass createdDateSlotEClass = null;

	private EClass lastModifiedBySlotEClass = null;

	private EClass lastModifiedDateSlotEClass = null;

	/**
	 * TypeReference is the abstract root of slot types: UserTypeReference, AnyTypeReference and
	 * BasicTypeReference extend it directly, and every record, entity and slot reference descends
	 * from UserTypeReference.
	 */
	private EClass typeReferenceEClass = null;

	private EClass userTypeReferenceEClass = null;

	private EClass anyTypeReferenceEClass = null;

	private EClass namedUserTypeReferenceEClass = null;

	private EClass generalNamedUserTypeReferenceEClass = null;

	private EClass anonymousUserTypeReferenceEClass = null;

	private EClass basicTypeReferenceEClass = null;

	private EClass recordReferenceEClass = null;

	private EClass metadataRecordReferenceEClass = null;

	private EClass inputRecordReferenceEClass = null;

	private EClass outputRecordReferenceEClass = null;

	private EClass payloadRecordReferenceEClass = null;

	private EClass entityReferenceEClass = null;

	private EClass slotReferenceEClass = null;

	private EClass publicRecordReferenceEClass = null;

	private EClass nestedRecordReferenceEClass = null;

	private EClass nestedMetadataRecordReferenceEClass = null;

	private EClass nestedInputRecordReferenceEClass = null;

	private EClass nestedOutputRecordReferenceEClass = null;

	private EClass errorOutputRecordReferenceEClass = null;

	private EClass nestedPayloadRecordReferenceEClass = null;

	private EClass typeEClass = null;

	private EClass namedUserTypeEClass = null;

	private EClass enumerationEClass = null;

	private EClass enumerationValueEClass = null;

	/**
	 * The five enumerations are created after all classes and receive their literals at the end of
	 * initializePackageContents; the literal objects come from the Java enums SignalKind,
	 * NestedRecordUsage, VisibilityType, PrivateDefaultVisibilityType and BasicType.
	 */
	private EEnum signalKindEEnum = null;

	private EEnum nestedRecordUsageEEnum = null;

	private EEnum visibilityTypeEEnum = null;

	private EEnum privateDefaultVisibilityTypeEEnum = null;

	private EEnum basicTypeEEnum = null;

	/**
	* <p>Private constructor to enforce initialization in init()</p>
	* @see #init()
	*/
	private ModelPackageImpl() {
		// Hands the namespace URI and the model's factory singleton to EPackageImpl, which keeps
		// the factory as this package's EFactory instance; getModelFactory later returns it cast
		// back to ModelFactory.
		super("br.com.quabelix.sdl.model", ModelFactory.eINSTANCE);
	}

	/**
	 * Static, so it belongs to the class rather than to an instance; it is set before the build
	 * starts and nothing resets it, so only the first init() call builds the package.
	 */
	private static boolean isInited = false;

	/**
	* <p>This method is called at startup and initializes the package,
	* setups basic structure, defines inter-class relationships and registers
	* the package in {@link EPackage.Registry}. This instance is therefore the
	* entry point of this model definition.</p>
	*
	* <p>It is safe to call the instance multiple times. This method will NOT
	* initialize the model package framework if it was yet initialized.</p>
	*/
	public static ModelPackage init() {
		// After the first call the package is not rebuilt; getEPackage resolves the registry entry
		// for the namespace URI, which after a completed first call is the frozen package stored
		// at its end.
		if (isInited)
			return (ModelPackage) EPackage.Registry.INSTANCE.getEPackage("br.com.quabelix.sdl.model");
		
		// Reads the raw map entry with get rather than getEPackage, so a registered
		// EPackage.Descriptor comes back unresolved; the instanceof test below then tells an
		// existing package object apart from anything else.
		Object registeredModelPackage = (EPackage.Registry.INSTANCE.get(
				"br.com.quabelix.sdl.model"));
		// An already registered ModelPackageImpl is reused and completed in place; a descriptor,
		// an object of another type or a missing entry (null fails instanceof) leads to a new
		// instance through the private constructor.
		ModelPackageImpl theModelPackage = registeredModelPackage instanceof ModelPackageImpl
				? (ModelPackageImpl) registeredModelPackage
				: new ModelPackageImpl();
		
		// Set before building, so a nested call to init() made while the contents are being
		// created or initialized takes the early return instead of constructing a second package.
		isInited = true;
		
		// Calling eClass() forces the Ecore package to load and register itself;
		// initializePackageContents looks it up in the registry by its namespace URI to obtain
		// EString, EBoolean, EInt, EIntegerObject, EObject, EClass and EJavaClass, and that lookup
		// must not come back null.
		EcorePackage.eINSTANCE.eClass();
		// Creation must come first: the feature and operation getters used during initialization
		// read list positions that exist only after createPackageContents has run, and on an empty
		// list they would throw IndexOutOfBoundsException.
		theModelPackage.createPackageContents();
		// The second phase adds supertypes, types, bounds, defaults, operation parameters and enum
		// literals to the objects made in the first phase, then puts the package into a resource.
		theModelPackage.initializePackageContents();
		
		// Freezing marks the completed package and its contents as no longer changing; it comes
		// after both phases so nothing is frozen half-built.
		theModelPackage.freeze();
		
		// Replaces whatever entry was there, such as a descriptor, with the built package, so
		// later registry lookups by this URI, including the early return above, get this object
		// directly.
		EPackage.Registry.INSTANCE.put("br.com.quabelix.sdl.model", theModelPackage);
		
		return theModelPackage;
	}

	/**
	 * Named is abstract and sits at the top of the naming chain: Versioned, Element and Unit list
	 * it as a supertype, so every class below Element or Unit inherits its name attribute.
	 */
	public EClass getNamed() {
		return namedEClass;
	}

	/**
	 * Position 0 because name is the only feature created for Named; getEStructuralFeatures
	 * excludes inherited features, so each class numbers its own features from 0. It is an
	 * optional single String with no default, so an unset name reads as null.
	 */
	public EAttribute getNamed_Name() {
		return (EAttribute) namedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTitled() {
		return titledEClass;
	}

	/**
	 * Index 0, the only feature of Titled; a String with no default. Unit and Service are the
	 * classes that add Titled as a supertype.
	 */
	public EAttribute getTitled_Title() {
		return (EAttribute) titledEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMaxLength() {
		return maxLengthEClass;
	}

	/**
	 * Index 0 of MaxLength. It is typed EIntegerObject rather than EInt, so an absent length stays
	 * null instead of reading as 0; BasicTypeReference is the class that mixes MaxLength in.
	 */
	public EAttribute getMaxLength_MaxLength() {
		return (EAttribute) maxLengthEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustomizableEntity() {
		return customizableEntityEClass;
	}

	/**
	 * customizable is created first for CustomizableEntity and so sits at index 0, with fixed at
	 * index 1; reordering the create calls without changing these indices would make each getter
	 * return the other attribute.
	 */
	public EAttribute getCustomizableEntity_Customizable() {
		return (EAttribute) customizableEntityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, the second attribute created for CustomizableEntity; both are optional Strings, and
	 * Entity is the class that adds CustomizableEntity as a supertype.
	 */
	public EAttribute getCustomizableEntity_Fixed() {
		return (EAttribute) customizableEntityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVisibilizable() {
		return visibilizableEClass;
	}

	/**
	 * The only attribute of Visibilizable, declared unsettable, so the object records whether
	 * visibility was ever set; when unset it reads as PUBLIC, the first literal of VisibilityType.
	 * Endpoint is the class that mixes this in.
	 */
	public EAttribute getVisibilizable_Visibility() {
		return (EAttribute) visibilizableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVisibilizableSwagger() {
		return visibilizableSwaggerEClass;
	}

	/**
	 * Index 0 of VisibilizableSwagger, also unsettable but typed PrivateDefaultVisibilityType,
	 * whose first literal is PRIVATE; so an Entity with no visibilitySwagger reads PRIVATE while
	 * an Endpoint with no visibility reads PUBLIC.
	 */
	public EAttribute getVisibilizableSwagger_VisibilitySwagger() {
		return (EAttribute) visibilizableSwaggerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocumented() {
		return documentedEClass;
	}

	/**
	 * Index 0 of Documented, an optional String; Element adds Documented as a supertype, so every
	 * Element subclass carries documentation.
	 */
	public EAttribute getDocumented_Documentation() {
		return (EAttribute) documentedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVersioned() {
		return versionedEClass;
	}

	/**
	 * Operations live in a list separate from structural features, so Versioned, which has no
	 * attributes, numbers its operations 0 to 2 in creation order: getNameUnversioned returns a
	 * String, getVersion an int, getThisName a String.
	 */
	public EOperation getVersioned__GetNameUnversioned() {
		return (EOperation) versionedEClass.getEOperations().get(0);
	}

	public EOperation getVersioned__GetVersion() {
		return (EOperation) versionedEClass.getEOperations().get(1);
	}

	public EOperation getVersioned__GetThisName() {
		return (EOperation) versionedEClass.getEOperations().get(2);
	}

	/**
	 * Element combines Named, Documented and Versioned and is the direct supertype of Service,
	 * ServiceElement, Slotted, EMetadataSection, Slot, Metadata and EnumerationValue.
	 */
	public EClass getElement() {
		return elementEClass;
	}

	/**
	 * Feature index 0 of Element, a Boolean whose default literal is "true", so an Element whose
	 * generate was never set reads true rather than Ecore's usual false.
	 */
	public EAttribute getElement_Generate() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation 0 takes only an EClass named containerClass and returns an EObject; operation 1
	 * below is the two-argument overload, and since both are named findContainer they are told
	 * apart only by position.
	 */
	public EOperation getElement__FindContainer__EClass() {
		return (EOperation) elementEClass.getEOperations().get(0);
	}

	/**
	 * Operation 1 declares a type parameter T, takes an EObject current and an EClass
	 * containerClass, and returns T rather than EObject.
	 */
	public EOperation getElement__FindContainer__EObject_EClass() {
		return (EOperation) elementEClass.getEOperations().get(1);
	}

	/**
	 * Operation 2, returning a boolean; it is a separate entry from the stored generate attribute
	 * at feature index 0.
	 */
	public EOperation getElement__IsGenerateElement() {
		return (EOperation) elementEClass.getEOperations().get(2);
	}

	public EClass getUnit() {
		return unitEClass;
	}

	/**
	 * Index 0, Unit's only feature: a containment list of Service with upper bound -1 (unbounded).
	 * Adding a Service here makes the Unit its container and removes it from any previous
	 * container; proxies are not resolved for this reference.
	 */
	public EReference getUnit_Services() {
		return (EReference) unitEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation 0 of Unit, returning a String; Service declares its own operation under the same
	 * name.
	 */
	public EOperation getUnit__Domain() {
		return (EOperation) unitEClass.getEOperations().get(0);
	}

	public EClass getService() {
		return serviceEClass;
	}

	/**
	 * Index 0 of Service: a containment list of ServiceElement paired with ServiceElement.service
	 * as opposite, so adding an element here sets its service and setting an element's service
	 * adds it here. It is the only containment reference in this package that resolves proxies.
	 */
	public EReference getService_Elements() {
		return (EReference) serviceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Service has twelve operations at indices 0 to 11 in creation order: domain and domainTitle
	 * return Strings, endpoints, regularEndpoints and extensionPoints return Endpoint lists, and
	 * the typed, namedTypes, entities and named operations follow.
	 */
	public EOperation getService__Domain() {
		return (EOperation) serviceEClass.getEOperations().get(0);
	}

	public EOperation getService__DomainTitle() {
		return (EOperation) serviceEClass.getEOperations().get(1);
	}

	/**
	 * Operation 2; the endpoint operations at 2, 3 and 4 all return unbounded Endpoint lists and
	 * take no parameters.
	 */
	public EOperation getService__Endpoints() {
		return (EOperation) serviceEClass.getEOperations().get(2);
	}

	public EOperation getService__RegularEndpoints() {
		return (EOperation) serviceEClass.getEOperations().get(3);
	}

	public EOperation getService__ExtensionPoints() {
		return (EOperation) serviceEClass.getEOperations().get(4);
	}

	/**
	 * Operations 5 and 6 are both named typed and return ServiceElement lists; 5 takes a Java
	 * Class<? extends Element>, 6 takes an EClass, and only the index separates the two overloads
	 * here.
	 */
	public EOperation getService__Typed__Class() {
		return (EOperation) serviceEClass.getEOperations().get(5);
	}

	public EOperation getService__Typed__EClass() {
		return (EOperation) serviceEClass.getEOperations().get(6);
	}

	/**
	 * Operation 7 returns a NamedUserType list and operation 8 an Entity list.
	 */
	public EOperation getService__NamedTypes() {
		return (EOperation) serviceEClass.getEOperations().get(7);
	}

	public EOperation getService__Entities() {
		return (EOperation) serviceEClass.getEOperations().get(8);
	}

	/**
	 * Operations 9, 10 and 11 are the named overloads, each returning at most one ServiceElement:
	 * 9 takes a String name, 10 adds an EClass, 11 adds a Class<? extends Element>.
	 */
	public EOperation getService__Named__String() {
		return (EOperation) serviceEClass.getEOperations().get(9);
	}

	public EOperation getService__Named__String_EClass() {
		return (EOperation) serviceEClass.getEOperations().get(10);
	}

	public EOperation getService__Named__String_Class() {
		return (EOperation) serviceEClass.getEOperations().get(11);
	}

	public EClass getServiceElement() {
		return serviceElementEClass;
	}

	/**
	 * Index 0 of ServiceElement: the container side of Service.elements, not a containment itself.
	 * Setting it moves the element into the given Service's elements list, and because the pair is
	 * kept in step the element leaves its previous service's list.
	 */
	public EReference getServiceElement_Service() {
		return (EReference) serviceElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Indices 1 and 2 hold implicit and abstraction, two Booleans with no default literal, so both
	 * read false until set; the service reference was created before them, which is why it takes
	 * index 0.
	 */
	public EAttribute getServiceElement_Implicit() {
		return (EAttribute) serviceElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getServiceElement_Abstraction() {
		return (EAttribute) serviceElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getEndpoint() {
		return endpointEClass;
	}

	/**
	 * Index 0 of Endpoint; a Boolean with an explicit default of "false", the same value EBoolean
	 * would have without one.
	 */
	public EAttribute getEndpoint_ExtensionPoint() {
		return (EAttribute) endpointEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operations 0 to 2 of Endpoint: getPayloads returns an unbounded list of RecordReference,
	 * isPrivate and isPublic return booleans, and none takes parameters.
	 */
	public EOperation getEndpoint__GetPayloads() {
		return (EOperation) endpointEClass.getEOperations().get(0);
	}

	public EOperation getEndpoint__IsPrivate() {
		return (EOperation) endpointEClass.getEOperations().get(1);
	}

	public EOperation getEndpoint__IsPublic() {
		return (EOperation) endpointEClass.getEOperations().get(2);
	}

	public EClass getSlotted() {
		return slottedEClass;
	}

	/**
	 * Index 0 of Slotted: a containment list holding only the slots declared on this object;
	 * getSlots, operation 0, is a separate computed operation returning an unbounded Slot list.
	 * Record declares its own getSlots, and NestedRecord its own getSlottedName and
	 * getSlottedNameUnversioned.
	 */
	public EReference getSlotted_OwnSlots() {
		return (EReference) slottedEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getSlotted__GetSlots() {
		return (EOperation) slottedEClass.getEOperations().get(0);
	}

	/**
	 * Operation 1 takes a String name and returns at most one Slot.
	 */
	public EOperation getSlotted__FindSlot__String() {
		return (EOperation) slottedEClass.getEOperations().get(1);
	}

	public EOperation getSlotted__GetSlottedName() {
		return (EOperation) slottedEClass.getEOperations().get(2);
	}

	public EOperation getSlotted__GetSlottedNameUnversioned() {
		return (EOperation) slottedEClass.getEOperations().get(3);
	}

	public EClass getEMetadataSection() {
		return eMetadataSectionEClass;
	}

	/**
	 * Index 0: a containment list of Metadata; getMetadata, operation 0, is a separate operation
	 * returning an unbounded Metadata list.
	 */
	public EReference getEMetadataSection_MetadataSection() {
		return (EReference) eMetadataSectionEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getEMetadataSection__GetMetadata() {
		return (EOperation) eMetadataSectionEClass.getEOperations().get(0);
	}

	public EClass getEntity() {
		return entityEClass;
	}

	/**
	 * Entity creates its attribute first, so auditable is index 0 and the three EntityRecord
	 * references follow at 1 to 3 in the order idPayload, pageRequestPayload, pagedResultsPayload.
	 */
	public EAttribute getEntity_Auditable() {
		return (EAttribute) entityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Each payload reference is a single optional containment of an EntityRecord, so each Entity
	 * owns its payload records, and one record can sit in only one of the three features at a
	 * time.
	 */
	public EReference getEntity_IdPayload() {
		return (EReference) entityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getEntity_PageRequestPayload() {
		return (EReference) entityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getEntity_PagedResultsPayload() {
		return (EReference) entityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Operation 0 returns a single Slot; operation 1, isCustomizable, returns a boolean.
	 */
	public EOperation getEntity__EntityId() {
		return (EOperation) entityEClass.getEOperations().get(0);
	}

	public EOperation getEntity__IsCustomizable() {
		return (EOperation) entityEClass.getEOperations().get(1);
	}

	public EClass getSinglePayloadEndpoint() {
		return singlePayloadEndpointEClass;
	}

	/**
	 * Operation 0 of SinglePayloadEndpoint, returning one RecordReference. Event, OutboundSignal
	 * and InboundSignal each declare their own payload operation at their own index 0, next to the
	 * stored reference that holds the payload.
	 */
	public EOperation getSinglePayloadEndpoint__Payload() {
		return (EOperation) singlePayloadEndpointEClass.getEOperations().get(0);
	}

	public EClass getEvent() {
		return eventEClass;
	}

	/**
	 * Index 0: a single containment PayloadRecordReference; the separate payload operation is
	 * typed with the more general RecordReference.
	 */
	public EReference getEvent_EventPayload() {
		return (EReference) eventEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getEvent__Payload() {
		return (EOperation) eventEClass.getEOperations().get(0);
	}

	public EClass getEntityEndpoint() {
		return entityEndpointEClass;
	}

	/**
	 * Index 0: a containment EntityReference, so each endpoint owns a small reference object that
	 * points on to the Entity through the non-containment EntityReference.entity. EntityEvent,
	 * EntitySignal, EntityAction, EntityQuery and EntityCommand mix this class in.
	 */
	public EReference getEntityEndpoint_Entity() {
		return (EReference) entityEndpointEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityEvent() {
		return entityEventEClass;
	}

	public EClass getSignal() {
		return signalEClass;
	}

	/**
	 * Index 0: a containment MetadataRecordReference; Command has a reference of the same name and
	 * type at its own index 0.
	 */
	public EReference getSignal_Metadata() {
		return (EReference) signalEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Operation 0 of Signal returns a SignalKind; OutboundSignal and InboundSignal each redeclare
	 * getKind at their index 1, after their payload operation at 0.
	 */
	public EOperation getSignal__GetKind() {
		return (EOperation) signalEClass.getEOperations().get(0);
	}

	public EClass getEntitySignal() {
		return entitySignalEClass;
	}

	public EClass getOutboundSignal() {
		return outboundSignalEClass;
	}

	/**
	 * Index 0: a containment OutputRecordReference, the only feature OutboundSignal adds to those
	 * inherited from Signal.
	 */
	public EReference getOutboundSignal_Output() {
		return (EReference) outboundSignalEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getOutboundSignal__Payload() {
		return (EOperation) outboundSignalEClass.getEOperations().get(0);
	}

	public EOperation getOutboundSignal__GetKind() {
		return (EOperation) outboundSignalEClass.getEOperations().get(1);
	}

	public EClass getInboundSignal() {
		return inboundSignalEClass;
	}

	/**
	 * Index 0: a containment InputRecordReference, mirroring OutboundSignal.output.
	 */
	public EReference getInboundSignal_Input() {
		return (EReference) inboundSignalEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getInboundSignal__Payload() {
		return (EOperation) inboundSignalEClass.getEOperations().get(0);
	}

	public EOperation getInboundSignal__GetKind() {
		return (EOperation) inboundSignalEClass.getEOperations().get(1);
	}

	public EClass getCommand() {
		return commandEClass;
	}

	/**
	 * Command's four references are created in the order metadata, input, output, error, giving
	 * indices 0 to 3; each is a single optional containment of a different reference type.
	 */
	public EReference getCommand_Metadata() {
		return (EReference) commandEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCommand_Input() {
		return (EReference) commandEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCommand_Output() {
		return (EReference) commandEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3; typed ErrorOutputRecordReference, which extends both NestedRecordReference and
	 * OutputRecordReference.
	 */
	public EReference getCommand_Error() {
		return (EReference) commandEClass.getEStructuralFeatures().get(3);
	}

	public EClass getAction() {
		return actionEClass;
	}

	/**
	 * Index 0 of Action; a Boolean defaulting to "false". EntityAction inherits it through Action.
	 */
	public EAttribute getAction_Idempotent() {
		return (EAttribute) actionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityAction() {
		return entityActionEClass;
	}

	public EClass getQuery() {
		return queryEClass;
	}

	public EClass getEntityQuery() {
		return entityQueryEClass;
	}

	public EClass getEntityRecord() {
		return entityRecordEClass;
	}

	/**
	 * Index 0: a containment EntityReference; operation 0, service, returns a single Service.
	 */
	public EReference getEntityRecord_Entity() {
		return (EReference) entityRecordEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getEntityRecord__Service() {
		return (EOperation) entityRecordEClass.getEOperations().get(0);
	}

	public EClass getEntityCommand() {
		return entityCommandEClass;
	}

	/**
	 * EntityCommand creates parentSlot, then idSlot, then compatibilityMode, giving indices 0, 1
	 * and 2; the two slot features contain SlotReference objects, each pointing on to a Slot
	 * through SlotReference.slot.
	 */
	public EReference getEntityCommand_ParentSlot() {
		return (EReference) entityCommandEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEntityCommand_IdSlot() {
		return (EReference) entityCommandEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2; a Boolean whose default literal is "true", so a command reads compatibilityMode as
	 * true until it is set otherwise.
	 */
	public EAttribute getEntityCommand_CompatibilityMode() {
		return (EAttribute) entityCommandEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Operation 0 returns a boolean; CreateBulk declares its own isMultivalued at its own index 0,
	 * while the other seven concrete command classes inherit this one.
	 */
	public EOperation getEntityCommand__IsMultivalued() {
		return (EOperation) entityCommandEClass.getEOperations().get(0);
	}

	public EClass getCreate() {
		return createEClass;
	}

	public EClass getCreateBulk() {
		return createBulkEClass;
	}

	public EOperation getCreateBulk__IsMultivalued() {
		return (EOperation) createBulkEClass.getEOperations().get(0);
	}

	public EClass getCreateMerge() {
		return createMergeEClass;
	}

	public EClass getRetrieve() {
		return retrieveEClass;
	}

	/**
	 * Returns the metaclass for the model's own List type, not java.util.List.
	 */
	public EClass getList() {
		return listEClass;
	}

	public EClass getUpdate() {
		return updateEClass;
	}

	public EClass getUpdateMerge() {
		return updateMergeEClass;
	}

	public EClass getDelete() {
		return deleteEClass;
	}

	public EClass getRecord() {
		return recordEClass;
	}

	/**
	 * Index 0 of Record: a non-containment reference to a PublicRecord that resolves proxies, so
	 * the supertype stays owned elsewhere, possibly in another resource, and is loaded on access.
	 */
	public EReference getRecord_SuperType() {
		return (EReference) recordEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Record's eight operations sit at indices 0 to 7 in creation order: getService,
	 * getRecordName, getRecordNameUnversioned, hasSuperType, getInheritedSlots, getSlots,
	 * collectSlots, isImplicit.
	 */
	public EOperation getRecord__GetService() {
		return (EOperation) recordEClass.getEOperations().get(0);
	}

	public EOperation getRecord__GetRecordName() {
		return (EOperation) recordEClass.getEOperations().get(1);
	}

	public EOperation getRecord__GetRecordNameUnversioned() {
		return (EOperation) recordEClass.getEOperations().get(2);
	}

	public EOperation getRecord__HasSuperType() {
		return (EOperation) recordEClass.getEOperations().get(3);
	}

	public EOperation getRecord__GetInheritedSlots() {
		return (EOperation) recordEClass.getEOperations().get(4);
	}

	public EOperation getRecord__GetSlots() {
		return (EOperation) recordEClass.getEOperations().get(5);
	}

	/**
	 * Operation 6 has no return type (void) and takes two unbounded lists: visited, of Record, and
	 * collected, of Slot.
	 */
	public EOperation getRecord__CollectSlots__EList_EList() {
		return (EOperation) recordEClass.getEOperations().get(6);
	}

	public EOperation getRecord__IsImplicit() {
		return (EOperation) recordEClass.getEOperations().get(7);
	}

	public EClass getPublicRecord() {
		return publicRecordEClass;
	}

	/**
	 * Index 0 of PublicRecord; a Boolean with no default literal, so it reads false until set.
	 */
	public EAttribute getPublicRecord_BaseRecord() {
		return (EAttribute) publicRecordEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNestedRecord() {
		return nestedRecordEClass;
	}

	/**
	 * NestedRecord's five operations are indices 0 to 4: owner returns a ServiceElement,
	 * getService a Service, the two slotted-name operations Strings, and reference a
	 * NestedRecordReference.
	 */
	public EOperation getNestedRecord__Owner() {
		return (EOperation) nestedRecordEClass.getEOperations().get(0);
	}

	public EOperation getNestedRecord__GetService() {
		return (EOperation) nestedRecordEClass.getEOperations().get(1);
	}

	public EOperation getNestedRecord__GetSlottedName() {
		return (EOperation) nestedRecordEClass.getEOperations().get(2);
	}

	public EOperation getNestedRecord__GetSlottedNameUnversioned() {
		return (EOperation) nestedRecordEClass.getEOperations().get(3);
	}

	public EOperation getNestedRecord__Reference() {
		return (EOperation) nestedRecordEClass.getEOperations().get(4);
	}

	public EClass getNestedMetadataRecord() {
		return nestedMetadataRecordEClass;
	}

	public EClass getNestedPayloadRecord() {
		return nestedPayloadRecordEClass;
	}

	public EClass getNestedInputRecord() {
		return nestedInputRecordEClass;
	}

	public EClass getNestedOutputRecord() {
		return nestedOutputRecordEClass;
	}

	public EClass getNestedErrorOutputRecord() {
		return nestedErrorOutputRecordEClass;
	}

	public EClass getSlot() {
		return slotEClass;
	}

	/**
	 * Slot creates its reference first, so slotType is index 0 and the ten attributes follow at 1
	 * to 10 in the order optionalflag, multivalued, updatable, defaultValue, annotations,
	 * minValue, maxValue, internationalizable, readOnly, secret; getSlot_Secret therefore reads
	 * index 10.
	 */
	public EReference getSlot_SlotType() {
		return (EReference) slotEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * optionalflag is a stored Boolean that reads false until set; the isOptional and required
	 * operations are separate entries in the operation list.
	 */
	public EAttribute getSlot_Optionalflag() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSlot_Multivalued() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3; the only Slot attribute with a default literal, "true", so a slot reads updatable
	 * unless set otherwise, while every other Boolean on Slot starts false.
	 */
	public EAttribute getSlot_Updatable() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSlot_DefaultValue() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5; the only many-valued attribute in this package (upper bound -1), and since it is
	 * not unique the same String may appear more than once.
	 */
	public EAttribute getSlot_Annotations() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * minValue and maxValue at indices 6 and 7 are Strings rather than numbers, so any bounds are
	 * kept as text.
	 */
	public EAttribute getSlot_MinValue() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSlot_MaxValue() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSlot_Internationalizable() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSlot_ReadOnly() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSlot_Secret() {
		return (EAttribute) slotEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Operation 0 returns a boolean and operation 1, isOptional, another; neither takes
	 * parameters.
	 */
	public EOperation getSlot__Required() {
		return (EOperation) slotEClass.getEOperations().get(0);
	}

	public EOperation getSlot__IsOptional() {
		return (EOperation) slotEClass.getEOperations().get(1);
	}

	public EClass getMetadata() {
		return metadataEClass;
	}

	public EClass getVoidMetadata() {
		return voidMetadataEClass;
	}

	public EClass getBooleanMetadata() {
		return booleanMetadataEClass;
	}

	/**
	 * Index 0 of BooleanMetadata; BooleanMetadata, IntMetadata and StringMetadata each declare one
	 * attribute named value, typed EBoolean, EInt and EString, while VoidMetadata declares none.
	 */
	public EAttribute getBooleanMetadata_Value() {
		return (EAttribute) booleanMetadataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntMetadata() {
		return intMetadataEClass;
	}

	/**
	 * Typed with the primitive EInt, so an unset value reads as 0, not null.
	 */
	public EAttribute getIntMetadata_Value() {
		return (EAttribute) intMetadataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringMetadata() {
		return stringMetadataEClass;
	}

	public EAttribute getStringMetadata_Value() {
		return (EAttribute) stringMetadataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCreatedBySlot() {
		return createdBySlotEClass;
	}

	public EClass getCreatedDateSlot() {
		return createdDateSlotEClass;
	}

	public EClass getLastModifiedBySlot() {
		return lastModifiedBySlotEClass;
	}

	public EClass getLastModifiedDateSlot() {
		return lastModifiedDateSlotEClass;
	}

	public EClass getTypeReference() {
		return typeReferenceEClass;
	}

	public EClass getUserTypeReference() {
		return userTypeReferenceEClass;
	}

	public EClass getAnyTypeReference() {
		return anyTypeReferenceEClass;
	}

	public EClass getNamedUserTypeReference() {
		return namedUserTypeReferenceEClass;
	}

	/**
	 * Index 0: a non-containment reference to a NamedUserType that resolves proxies;
	 * GeneralNamedUserTypeReference and PublicRecordReference inherit it.
	 */
	public EReference getNamedUserTypeReference_ReferredType() {
		return (EReference) namedUserTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGeneralNamedUserTypeReference() {
		return generalNamedUserTypeReferenceEClass;
	}

	public EClass getAnonymousUserTypeReference() {
		return anonymousUserTypeReferenceEClass;
	}

	public EClass getBasicTypeReference() {
		return basicTypeReferenceEClass;
	}

	/**
	 * Index 0 of BasicTypeReference, typed as a plain String, while maxLength comes from the
	 * MaxLength supertype.
	 */
	public EAttribute getBasicTypeReference_BasicType() {
		return (EAttribute) basicTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRecordReference() {
		return recordReferenceEClass;
	}

	/**
	 * Index 0: a non-containment, proxy-resolving reference to a Record; operation 0, record, also
	 * returns a Record, and PublicRecordReference and NestedRecordReference each declare their own
	 * record operation.
	 */
	public EReference getRecordReference_Referenced() {
		return (EReference) recordReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getRecordReference__Record() {
		return (EOperation) recordReferenceEClass.getEOperations().get(0);
	}

	public EClass getMetadataRecordReference() {
		return metadataRecordReferenceEClass;
	}

	public EClass getInputRecordReference() {
		return inputRecordReferenceEClass;
	}

	public EClass getOutputRecordReference() {
		return outputRecordReferenceEClass;
	}

	public EClass getPayloadRecordReference() {
		return payloadRecordReferenceEClass;
	}

	public EClass getEntityReference() {
		return entityReferenceEClass;
	}

	/**
	 * Index 0: a non-containment, proxy-resolving reference to the Entity itself, in contrast to
	 * EntityEndpoint.entity and EntityRecord.entity, which contain the EntityReference object.
	 */
	public EReference getEntityReference_Entity() {
		return (EReference) entityReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSlotReference() {
		return slotReferenceEClass;
	}

	/**
	 * Index 0: a non-containment, proxy-resolving reference to a Slot; EntityCommand contains
	 * SlotReference objects in parentSlot and idSlot.
	 */
	public EReference getSlotReference_Slot() {
		return (EReference) slotReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPublicRecordReference() {
		return publicRecordReferenceEClass;
	}

	public EOperation getPublicRecordReference__Record() {
		return (EOperation) publicRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getNestedRecordReference() {
		return nestedRecordReferenceEClass;
	}

	/**
	 * Index 0: contains a single NestedRecord, so the nested record's container is this reference
	 * object; operations 0 and 1 are record and usage.
	 */
	public EReference getNestedRecordReference_ChildRecord() {
		return (EReference) nestedRecordReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getNestedRecordReference__Record() {
		return (EOperation) nestedRecordReferenceEClass.getEOperations().get(0);
	}

	/**
	 * Operation 1 returns a NestedRecordUsage; NestedMetadataRecordReference,
	 * NestedInputRecordReference, NestedOutputRecordReference, ErrorOutputRecordReference and
	 * NestedPayloadRecordReference each declare their own usage at their own index 0.
	 */
	public EOperation getNestedRecordReference__Usage() {
		return (EOperation) nestedRecordReferenceEClass.getEOperations().get(1);
	}

	public EClass getNestedMetadataRecordReference() {
		return nestedMetadataRecordReferenceEClass;
	}

	/**
	 * Index 0: a containment reference typed with the abstract EMetadataSection, so it can hold a
	 * NestedMetadataRecord, which extends EMetadataSection.
	 */
	public EReference getNestedMetadataRecordReference_Metadata() {
		return (EReference) nestedMetadataRecordReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EOperation getNestedMetadataRecordReference__Usage() {
		return (EOperation) nestedMetadataRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getNestedInputRecordReference() {
		return nestedInputRecordReferenceEClass;
	}

	public EOperation getNestedInputRecordReference__Usage() {
		return (EOperation) nestedInputRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getNestedOutputRecordReference() {
		return nestedOutputRecordReferenceEClass;
	}

	public EOperation getNestedOutputRecordReference__Usage() {
		return (EOperation) nestedOutputRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getErrorOutputRecordReference() {
		return errorOutputRecordReferenceEClass;
	}

	public EOperation getErrorOutputRecordReference__Usage() {
		return (EOperation) errorOutputRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getNestedPayloadRecordReference() {
		return nestedPayloadRecordReferenceEClass;
	}

	public EOperation getNestedPayloadRecordReference__Usage() {
		return (EOperation) nestedPayloadRecordReferenceEClass.getEOperations().get(0);
	}

	public EClass getType() {
		return typeEClass;
	}

	public EClass getNamedUserType() {
		return namedUserTypeEClass;
	}

	public EClass getEnumeration() {
		return enumerationEClass;
	}

	/**
	 * Index 0 of Enumeration: an unbounded containment list of EnumerationValue, each of which is
	 * an Element.
	 */
	public EReference getEnumeration_Values() {
		return (EReference) enumerationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEnumerationValue() {
		return enumerationValueEClass;
	}

	/**
	 * The five enum getters return the EEnum objects created last in createPackageContents; their
	 * literals are present only after initializePackageContents.
	 */
	public EEnum getSignalKind() {
		return signalKindEEnum;
	}

	public EEnum getNestedRecordUsage() {
		return nestedRecordUsageEEnum;
	}

	public EEnum getVisibilityType() {
		return visibilityTypeEEnum;
	}

	public EEnum getPrivateDefaultVisibilityType() {
		return privateDefaultVisibilityTypeEEnum;
	}

	public EEnum getBasicType() {
		return basicTypeEEnum;
	}

	/**
	 * Casts the factory handed to the constructor; the cast holds because the constructor passes
	 * ModelFactory.eINSTANCE.
	 */
	public ModelFactory getModelFactory() {
		return (ModelFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents; once true, a repeated call returns without recreating the
	 * classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Builds each classifier with createEClass or createEEnum and, right after it, that
	 * classifier's attributes, references and operations; each create call appends to the owning
	 * list, so the order here defines the positions the getters read.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so any later call returns at once, whatever state the
		// first call left.
		if (isCreated)
			return;
		isCreated = true;
		
		// Create classes and their features
		namedEClass = createEClass(ModelPackage.NAMED);
		// Named's single attribute becomes feature 0; the class itself is created just above with
		// the NAMED classifier ID.
		createEAttribute(namedEClass, ModelPackage.NAMED__NAME);
		
		titledEClass = createEClass(ModelPackage.TITLED);
		createEAttribute(titledEClass, ModelPackage.TITLED__TITLE);
		
		maxLengthEClass = createEClass(ModelPackage.MAX_LENGTH);
		createEAttribute(maxLengthEClass, ModelPackage.MAX_LENGTH__MAX_LENGTH);
		
		customizableEntityEClass = createEClass(ModelPackage.CUSTOMIZABLE_ENTITY);
		createEAttribute(customizableEntityEClass, ModelPackage.CUSTOMIZABLE_ENTITY__CUSTOMIZABLE);
		// Appended second, so fixed lands at index 1 of CustomizableEntity's features, matching
		// getCustomizableEntity_Fixed.
		createEAttribute(customizableEntityEClass, ModelPackage.CUSTOMIZABLE_ENTITY__FIXED);
		
		visibilizableEClass = createEClass(ModelPackage.VISIBILIZABLE);
		createEAttribute(visibilizableEClass, ModelPackage.VISIBILIZABLE__VISIBILITY);
		
		visibilizableSwaggerEClass = createEClass(ModelPackage.VISIBILIZABLE_SWAGGER);
		createEAttribute(visibilizableSwaggerEClass, ModelPackage.VISIBILIZABLE_SWAGGER__VISIBILITY_SWAGGER);
		
		documentedEClass = createEClass(ModelPackage.DOCUMENTED);
		createEAttribute(documentedEClass, ModelPackage.DOCUMENTED__DOCUMENTATION);
		
		versionedEClass = createEClass(ModelPackage.VERSIONED);
		// Versioned gets operations only; createEOperation appends to the operation list, so these
		// three become operations 0, 1 and 2.
		createEOperation(versionedEClass, ModelPackage.VERSIONED___GET_NAME_UNVERSIONED);
		createEOperation(versionedEClass, ModelPackage.VERSIONED___GET_VERSION);
		createEOperation(versionedEClass, ModelPackage.VERSIONED___GET_THIS_NAME);
		
		elementEClass = createEClass(ModelPackage.ELEMENT);
		createEAttribute(elementEClass, ModelPackage.ELEMENT__GENERATE);
		// Element's attribute and its operations go into separate lists, so generate is feature 0
		// while the two findContainer overloads are operations 0 and 1 and isGenerateElement is 2.
		createEOperation(elementEClass, ModelPackage.ELEMENT___FIND_CONTAINER__ECLASS);
		createEOperation(elementEClass, ModelPackage.ELEMENT___FIND_CONTAINER__EOBJECT_ECLASS);
		createEOperation(elementEClass, ModelPackage.ELEMENT___IS_GENERATE_ELEMENT);
		
		unitEClass = createEClass(ModelPackage.UNIT);
		createEReference(unitEClass, ModelPackage.UNIT__SERVICES);
		createEOperation(unitEClass, ModelPackage.UNIT___DOMAIN);
		
		serviceEClass = createEClass(ModelPackage.SERVICE);
		createEReference(serviceEClass, ModelPackage.SERVICE__ELEMENTS);
		// The twelve Service operations are appended in the order the getters expect, 0 through
		// 11; inserting one in the middle would shift every later index and the matching getters
		// would have to change with it.
		createEOperation(serviceEClass, ModelPackage.SERVICE___DOMAIN);
		createEOperation(serviceEClass, ModelPackage.SERVICE___DOMAIN_TITLE);
		createEOperation(serviceEClass, ModelPackage.SERVICE___ENDPOINTS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___REGULAR_ENDPOINTS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___EXTENSION_POINTS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___TYPED__CLASS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___TYPED__ECLASS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___NAMED_TYPES);
		createEOperation(serviceEClass, ModelPackage.SERVICE___ENTITIES);
		createEOperation(serviceEClass, ModelPackage.SERVICE___NAMED__STRING);
		createEOperation(serviceEClass, ModelPackage.SERVICE___NAMED__STRING_ECLASS);
		createEOperation(serviceEClass, ModelPackage.SERVICE___NAMED__STRING_CLASS);
		
		serviceElementEClass = createEClass(ModelPackage.SERVICE_ELEMENT);
		// References and attributes share the structural feature list, so service, created first,
		// is index 0, and implicit and abstraction follow at 1 and 2.
		createEReference(serviceElementEClass, ModelPackage.SERVICE_ELEMENT__SERVICE);
		createEAttribute(serviceElementEClass, ModelPackage.SERVICE_ELEMENT__IMPLICIT);
		createEAttribute(serviceElementEClass, ModelPackage.SERVICE_ELEMENT__ABSTRACTION);
		
		endpointEClass = createEClass(ModelPackage.ENDPOINT);
		createEAttribute(endpointEClass, ModelPackage.ENDPOINT__EXTENSION_POINT);
		createEOperation(endpointEClass, ModelPackage.ENDPOINT___GET_PAYLOADS);
		createEOperation(endpointEClass, ModelPackage.ENDPOINT___IS_PRIVATE);
		createEOperation(endpointEClass, ModelPackage.ENDPOINT___IS_PUBLIC);
		
		slottedEClass = createEClass(ModelPackage.SLOTTED);
		createEReference(slottedEClass, ModelPackage.SLOTTED__OWN_SLOTS);
		createEOperation(slottedEClass, ModelPackage.SLOTTED___GET_SLOTS);
		createEOperation(slottedEClass, ModelPackage.SLOTTED___FIND_SLOT__STRING);
		createEOperation(slottedEClass, ModelPackage.SLOTTED___GET_SLOTTED_NAME);
		createEOperation(slottedEClass, ModelPackage.SLOTTED___GET_SLOTTED_NAME_UNVERSIONED);
		
		eMetadataSectionEClass = createEClass(ModelPackage.EMETADATA_SECTION);
		createEReference(eMetadataSectionEClass, ModelPackage.EMETADATA_SECTION__METADATA_SECTION);
		createEOperation(eMetadataSectionEClass, ModelPackage.EMETADATA_SECTION___GET_METADATA);
		
		entityEClass = createEClass(ModelPackage.ENTITY);
		// Here the attribute comes first: auditable is feature 0 and the three payload references
		// are 1, 2 and 3.
		createEAttribute(entityEClass, ModelPackage.ENTITY__AUDITABLE);
		createEReference(entityEClass, ModelPackage.ENTITY__ID_PAYLOAD);
		createEReference(entityEClass, ModelPackage.ENTITY__PAGE_REQUEST_PAYLOAD);
		createEReference(entityEClass, ModelPackage.ENTITY__PAGED_RESULTS_PAYLOAD);
		createEOperation(entityEClass, ModelPackage.ENTITY___ENTITY_ID);
		createEOperation(entityEClass, ModelPackage.ENTITY___IS_CUSTOMIZABLE);
		
		singlePayloadEndpointEClass = createEClass(ModelPackage.SINGLE_PAYLOAD_ENDPOINT);
		createEOperation(singlePayloadEndpointEClass, ModelPackage.SINGLE_PAYLOAD_ENDPOINT___PAYLOAD);
		
		eventEClass = createEClass(ModelPackage.EVENT);
		createEReference(eventEClass, ModelPackage.EVENT__EVENT_PAYLOAD);
		createEOperation(eventEClass, ModelPackage.EVENT___PAYLOAD);
		
		entityEndpointEClass = createEClass(ModelPackage.ENTITY_ENDPOINT);
		createEReference(entityEndpointEClass, ModelPackage.ENTITY_ENDPOINT__ENTITY);
		
		// EntityEvent gets no own features or operations; everything it has comes from the Event
		// and EntityEndpoint supertypes added during initialization.
		entityEventEClass = createEClass(ModelPackage.ENTITY_EVENT);
		
		signalEClass = createEClass(ModelPackage.SIGNAL);
		createEReference(signalEClass, ModelPackage.SIGNAL__METADATA);
		createEOperation(signalEClass, ModelPackage.SIGNAL___GET_KIND);
		
		entitySignalEClass = createEClass(ModelPackage.ENTITY_SIGNAL);
		
		outboundSignalEClass = createEClass(ModelPackage.OUTBOUND_SIGNAL);
		createEReference(outboundSignalEClass, ModelPackage.OUTBOUND_SIGNAL__OUTPUT);
		createEOperation(outboundSignalEClass, ModelPackage.OUTBOUND_SIGNAL___PAYLOAD);
		createEOperation(outboundSignalEClass, ModelPackage.OUTBOUND_SIGNAL___GET_KIND);
		
		inboundSignalEClass = createEClass(ModelPackage.INBOUND_SIGNAL);
		createEReference(inboundSignalEClass, ModelPackage.INBOUND_SIGNAL__INPUT);
		createEOperation(inboundSignalEClass, ModelPackage.INBOUND_SIGNAL___PAYLOAD);
		createEOperation(inboundSignalEClass, ModelPackage.INBOUND_SIGNAL___GET_KIND);
		
		commandEClass = createEClass(ModelPackage.COMMAND);
		createEReference(commandEClass, ModelPackage.COMMAND__METADATA);
		createEReference(commandEClass, ModelPackage.COMMAND__INPUT);
		createEReference(commandEClass, ModelPackage.COMMAND__OUTPUT);
		createEReference(commandEClass, ModelPackage.COMMAND__ERROR);
		
		actionEClass = createEClass(ModelPackage.ACTION);
		createEAttribute(actionEClass, ModelPackage.ACTION__IDEMPOTENT);
		
		entityActionEClass = createEClass(ModelPackage.ENTITY_ACTION);
		
		queryEClass = createEClass(ModelPackage.QUERY);
		
		entityQueryEClass = createEClass(ModelPackage.ENTITY_QUERY);
		
		entityRecordEClass = createEClass(ModelPackage.ENTITY_RECORD);
		createEReference(entityRecordEClass, ModelPackage.ENTITY_RECORD__ENTITY);
		createEOperation(entityRecordEClass, ModelPackage.ENTITY_RECORD___SERVICE);
		
		entityCommandEClass = createEClass(ModelPackage.ENTITY_COMMAND);
		createEReference(entityCommandEClass, ModelPackage.ENTITY_COMMAND__PARENT_SLOT);
		createEReference(entityCommandEClass, ModelPackage.ENTITY_COMMAND__ID_SLOT);
		createEAttribute(entityCommandEClass, ModelPackage.ENTITY_COMMAND__COMPATIBILITY_MODE);
		createEOperation(entityCommandEClass, ModelPackage.ENTITY_COMMAND___IS_MULTIVALUED);
		
		// Calls the inherited createEClass(int) method and stores the result in the field of the
		// same name; Java resolves the call and the assignment target separately.
		createEClass = createEClass(ModelPackage.CREATE);
		
		createBulkEClass = createEClass(ModelPackage.CREATE_BULK);
		createEOperation(createBulkEClass, ModelPackage.CREATE_BULK___IS_MULTIVALUED);
		
		createMergeEClass = createEClass(ModelPackage.CREATE_MERGE);
		
		retrieveEClass = createEClass(ModelPackage.RETRIEVE);
		
		listEClass = createEClass(ModelPackage.LIST);
		
		updateEClass = createEClass(ModelPackage.UPDATE);
		
		updateMergeEClass = createEClass(ModelPackage.UPDATE_MERGE);
		
		deleteEClass = createEClass(ModelPackage.DELETE);
		
		// Record's superType reference is feature 0 and its eight operations are appended 0 to 7,
		// including a getSlots that Record declares alongside the one inherited from Slotted.
		recordEClass = createEClass(ModelPackage.RECORD);
		createEReference(recordEClass, ModelPackage.RECORD__SUPER_TYPE);
		createEOperation(recordEClass, ModelPackage.RECORD___GET_SERVICE);
		createEOperation(recordEClass, ModelPackage.RECORD___GET_RECORD_NAME);
		createEOperation(recordEClass, ModelPackage.RECORD___GET_RECORD_NAME_UNVERSIONED);
		createEOperation(recordEClass, ModelPackage.RECORD___HAS_SUPER_TYPE);
		createEOperation(recordEClass, ModelPackage.RECORD___GET_INHERITED_SLOTS);
		createEOperation(recordEClass, ModelPackage.RECORD___GET_SLOTS);
		createEOperation(recordEClass, ModelPackage.RECORD___COLLECT_SLOTS__ELIST_ELIST);
		createEOperation(recordEClass, ModelPackage.RECORD___IS_IMPLICIT);
		
		publicRecordEClass = createEClass(ModelPackage.PUBLIC_RECORD);
		createEAttribute(publicRecordEClass, ModelPackage.PUBLIC_RECORD__BASE_RECORD);
		
		nestedRecordEClass = createEClass(ModelPackage.NESTED_RECORD);
		createEOperation(nestedRecordEClass, ModelPackage.NESTED_RECORD___OWNER);
		createEOperation(nestedRecordEClass, ModelPackage.NESTED_RECORD___GET_SERVICE);
		createEOperation(nestedRecordEClass, ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME);
		createEOperation(nestedRecordEClass, ModelPackage.NESTED_RECORD___GET_SLOTTED_NAME_UNVERSIONED);
		createEOperation(nestedRecordEClass, ModelPackage.NESTED_RECORD___REFERENCE);
		
		nestedMetadataRecordEClass = createEClass(ModelPackage.NESTED_METADATA_RECORD);
		
		nestedPayloadRecordEClass = createEClass(ModelPackage.NESTED_PAYLOAD_RECORD);
		
		nestedInputRecordEClass = createEClass(ModelPackage.NESTED_INPUT_RECORD);
		
		nestedOutputRecordEClass = createEClass(ModelPackage.NESTED_OUTPUT_RECORD);
		
		nestedErrorOutputRecordEClass = createEClass(ModelPackage.NESTED_ERROR_OUTPUT_RECORD);
		
		slotEClass = createEClass(ModelPackage.SLOT);
		// slotType is created before the ten attributes, which shifts every Slot attribute's index
		// up by one.
		createEReference(slotEClass, ModelPackage.SLOT__SLOT_TYPE);
		createEAttribute(slotEClass, ModelPackage.SLOT__OPTIONALFLAG);
		createEAttribute(slotEClass, ModelPackage.SLOT__MULTIVALUED);
		createEAttribute(slotEClass, ModelPackage.SLOT__UPDATABLE);
		createEAttribute(slotEClass, ModelPackage.SLOT__DEFAULT_VALUE);
		createEAttribute(slotEClass, ModelPackage.SLOT__ANNOTATIONS);
		createEAttribute(slotEClass, ModelPackage.SLOT__MIN_VALUE);
		createEAttribute(slotEClass, ModelPackage.SLOT__MAX_VALUE);
		createEAttribute(slotEClass, ModelPackage.SLOT__INTERNATIONALIZABLE);
		createEAttribute(slotEClass, ModelPackage.SLOT__READ_ONLY);
		createEAttribute(slotEClass, ModelPackage.SLOT__SECRET);
		createEOperation(slotEClass, ModelPackage.SLOT___REQUIRED);
		createEOperation(slotEClass, ModelPackage.SLOT___IS_OPTIONAL);
		
		metadataEClass = createEClass(ModelPackage.METADATA);
		
		voidMetadataEClass = createEClass(ModelPackage.VOID_METADATA);
		
		booleanMetadataEClass = createEClass(ModelPackage.BOOLEAN_METADATA);
		// Each of the three typed metadata classes gets exactly one attribute; VoidMetadata,
		// created just above, gets none.
		createEAttribute(booleanMetadataEClass, ModelPackage.BOOLEAN_METADATA__VALUE);
		
		intMetadataEClass = createEClass(ModelPackage.INT_METADATA);
		createEAttribute(intMetadataEClass, ModelPackage.INT_METADATA__VALUE);
		
		stringMetadataEClass = createEClass(ModelPackage.STRING_METADATA);
		createEAttribute(stringMetadataEClass, ModelPackage.STRING_METADATA__VALUE);
		
		createdBySlotEClass = createEClass(ModelPackage.CREATED_BY_SLOT);
		
		createdDateSlotEClass = createEClass(ModelPackage.CREATED_DATE_SLOT);
		
		lastModifiedBySlotEClass = createEClass(ModelPackage.LAST_MODIFIED_BY_SLOT);
		
		lastModifiedDateSlotEClass = createEClass(ModelPackage.LAST_MODIFIED_DATE_SLOT);
		
		typeReferenceEClass = createEClass(ModelPackage.TYPE_REFERENCE);
		
		userTypeReferenceEClass = createEClass(ModelPackage.USER_TYPE_REFERENCE);
		
		anyTypeReferenceEClass = createEClass(ModelPackage.ANY_TYPE_REFERENCE);
		
		namedUserTypeReferenceEClass = createEClass(ModelPackage.NAMED_USER_TYPE_REFERENCE);
		// referredType is the one feature of NamedUserTypeReference; its subclasses
		// GeneralNamedUserTypeReference and PublicRecordReference add none of their own.
		createEReference(namedUserTypeReferenceEClass, ModelPackage.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE);
		
		generalNamedUserTypeReferenceEClass = createEClass(ModelPackage.GENERAL_NAMED_USER_TYPE_REFERENCE);
		
		anonymousUserTypeReferenceEClass = createEClass(ModelPackage.ANONYMOUS_USER_TYPE_REFERENCE);
		
		basicTypeReferenceEClass = createEClass(ModelPackage.BASIC_TYPE_REFERENCE);
		createEAttribute(basicTypeReferenceEClass, ModelPackage.BASIC_TYPE_REFERENCE__BASIC_TYPE);
		
		recordReferenceEClass = createEClass(ModelPackage.RECORD_REFERENCE);
		createEReference(recordReferenceEClass, ModelPackage.RECORD_REFERENCE__REFERENCED);
		createEOperation(recordReferenceEClass, ModelPackage.RECORD_REFERENCE___RECORD);
		
		metadataRecordReferenceEClass = createEClass(ModelPackage.METADATA_RECORD_REFERENCE);
		
		inputRecordReferenceEClass = createEClass(ModelPackage.INPUT_RECORD_REFERENCE);
		
		outputRecordReferenceEClass = createEClass(ModelPackage.OUTPUT_RECORD_REFERENCE);
		
		payloadRecordReferenceEClass = createEClass(ModelPackage.PAYLOAD_RECORD_REFERENCE);
		
		entityReferenceEClass = createEClass(ModelPackage.ENTITY_REFERENCE);
		createEReference(entityReferenceEClass, ModelPackage.ENTITY_REFERENCE__ENTITY);
		
		slotReferenceEClass = createEClass(ModelPackage.SLOT_REFERENCE);
		createEReference(slotReferenceEClass, ModelPackage.SLOT_REFERENCE__SLOT);
		
		publicRecordReferenceEClass = createEClass(ModelPackage.PUBLIC_RECORD_REFERENCE);
		createEOperation(publicRecordReferenceEClass, ModelPackage.PUBLIC_RECORD_REFERENCE___RECORD);
		
		nestedRecordReferenceEClass = createEClass(ModelPackage.NESTED_RECORD_REFERENCE);
		// childRecord is feature 0 and the record and usage operations are 0 and 1.
		createEReference(nestedRecordReferenceEClass, ModelPackage.NESTED_RECORD_REFERENCE__CHILD_RECORD);
		createEOperation(nestedRecordReferenceEClass, ModelPackage.NESTED_RECORD_REFERENCE___RECORD);
		createEOperation(nestedRecordReferenceEClass, ModelPackage.NESTED_RECORD_REFERENCE___USAGE);
		
		nestedMetadataRecordReferenceEClass = createEClass(ModelPackage.NESTED_METADATA_RECORD_REFERENCE);
		createEReference(nestedMetadataRecordReferenceEClass, ModelPackage.NESTED_METADATA_RECORD_REFERENCE__METADATA);
		createEOperation(nestedMetadataRecordReferenceEClass, ModelPackage.NESTED_METADATA_RECORD_REFERENCE___USAGE);
		
		nestedInputRecordReferenceEClass = createEClass(ModelPackage.NESTED_INPUT_RECORD_REFERENCE);
		createEOperation(nestedInputRecordReferenceEClass, ModelPackage.NESTED_INPUT_RECORD_REFERENCE___USAGE);
		
		nestedOutputRecordReferenceEClass = createEClass(ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE);
		createEOperation(nestedOutputRecordReferenceEClass, ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE___USAGE);
		
		errorOutputRecordReferenceEClass = createEClass(ModelPackage.ERROR_OUTPUT_RECORD_REFERENCE);
		createEOperation(errorOutputRecordReferenceEClass, ModelPackage.ERROR_OUTPUT_RECORD_REFERENCE___USAGE);
		
		nestedPayloadRecordReferenceEClass = createEClass(ModelPackage.NESTED_PAYLOAD_RECORD_REFERENCE);
		createEOperation(nestedPayloadRecordReferenceEClass, ModelPackage.NESTED_PAYLOAD_RECORD_REFERENCE___USAGE);
		
		typeEClass = createEClass(ModelPackage.TYPE);
		
		namedUserTypeEClass = createEClass(ModelPackage.NAMED_USER_TYPE);
		
		enumerationEClass = createEClass(ModelPackage.ENUMERATION);
		createEReference(enumerationEClass, ModelPackage.ENUMERATION__VALUES);
		
		enumerationValueEClass = createEClass(ModelPackage.ENUMERATION_VALUE);
		
		// Create enums
		signalKindEEnum = createEEnum(ModelPackage.SIGNAL_KIND);
		// Enums are created after all classes with their own classifier IDs; their literals are
		// added only at the end of initializePackageContents.
		nestedRecordUsageEEnum = createEEnum(ModelPackage.NESTED_RECORD_USAGE);
		visibilityTypeEEnum = createEEnum(ModelPackage.VISIBILITY_TYPE);
		privateDefaultVisibilityTypeEEnum = createEEnum(ModelPackage.PRIVATE_DEFAULT_VISIBILITY_TYPE);
		basicTypeEEnum = createEEnum(ModelPackage.BASIC_TYPE);
	}

	/**
	 * Guards initializePackageContents in the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the objects made by createPackageContents, which must already have run: sets the
	 * package identity, adds supertypes, initializes every class, feature, operation and
	 * parameter, adds enum literals and finally places the package in a resource whose URI is the
	 * namespace URI.
	 */
	public void initializePackageContents() {
		// The flag is set before any work, so a second call returns at once and never adds
		// supertypes or literals twice.
		if (isInitialized)
			return;
		isInitialized = true;
		
		// Initialize package
		setName("model");
		// Name and namespace prefix are both "model"; the namespace URI matches the key init()
		// uses in the registry.
		setNsPrefix("model");
		setNsURI("br.com.quabelix.sdl.model");
		
		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		
		// Add supertypes to classes
		versionedEClass.getESuperTypes().add(getNamed());
		// Supertypes are added before any class is initialized, so inherited structure is in place
		// when features are typed. A class may have several supertypes and their order is kept;
		// inherited features are listed in that order when all features of a class are computed.
		elementEClass.getESuperTypes().add(getNamed());
		elementEClass.getESuperTypes().add(getDocumented());
		elementEClass.getESuperTypes().add(getVersioned());
		unitEClass.getESuperTypes().add(getNamed());
		unitEClass.getESuperTypes().add(getTitled());
		serviceEClass.getESuperTypes().add(getElement());
		serviceEClass.getESuperTypes().add(getTitled());
		serviceElementEClass.getESuperTypes().add(getElement());
		endpointEClass.getESuperTypes().add(getServiceElement());
		endpointEClass.getESuperTypes().add(getVisibilizable());
		slottedEClass.getESuperTypes().add(getElement());
		eMetadataSectionEClass.getESuperTypes().add(getElement());
		// Entity takes three supertypes. Through PublicRecord it reaches Record, Slotted, Type,
		// NamedUserType and ServiceElement, and through them Element and Named; Element is reached
		// along two paths but Ecore counts each supertype once, so Entity inherits name,
		// documentation, generate, ownSlots, superType, baseRecord, service, implicit and
		// abstraction, plus customizable, fixed and visibilitySwagger.
		entityEClass.getESuperTypes().add(getPublicRecord());
		entityEClass.getESuperTypes().add(getCustomizableEntity());
		entityEClass.getESuperTypes().add(getVisibilizableSwagger());
		singlePayloadEndpointEClass.getESuperTypes().add(getEndpoint());
		eventEClass.getESuperTypes().add(getSinglePayloadEndpoint());
		entityEndpointEClass.getESuperTypes().add(getEndpoint());
		entityEventEClass.getESuperTypes().add(getEvent());
		entityEventEClass.getESuperTypes().add(getEntityEndpoint());
		signalEClass.getESuperTypes().add(getSinglePayloadEndpoint());
		entitySignalEClass.getESuperTypes().add(getSignal());
		entitySignalEClass.getESuperTypes().add(getEntityEndpoint());
		outboundSignalEClass.getESuperTypes().add(getSignal());
		inboundSignalEClass.getESuperTypes().add(getSignal());
		commandEClass.getESuperTypes().add(getEndpoint());
		actionEClass.getESuperTypes().add(getCommand());
		entityActionEClass.getESuperTypes().add(getAction());
		entityActionEClass.getESuperTypes().add(getEntityEndpoint());
		queryEClass.getESuperTypes().add(getCommand());
		entityQueryEClass.getESuperTypes().add(getQuery());
		entityQueryEClass.getESuperTypes().add(getEntityEndpoint());
		entityRecordEClass.getESuperTypes().add(getPublicRecord());
		entityCommandEClass.getESuperTypes().add(getCommand());
		entityCommandEClass.getESuperTypes().add(getEntityEndpoint());
		// All eight classes from Create to Delete have EntityCommand as their only supertype, so
		// each inherits Command's metadata, input, output and error, EntityEndpoint's entity, and
		// EntityCommand's parentSlot, idSlot and compatibilityMode.
		createEClass.getESuperTypes().add(getEntityCommand());
		createBulkEClass.getESuperTypes().add(getEntityCommand());
		createMergeEClass.getESuperTypes().add(getEntityCommand());
		retrieveEClass.getESuperTypes().add(getEntityCommand());
		listEClass.getESuperTypes().add(getEntityCommand());
		updateEClass.getESuperTypes().add(getEntityCommand());
		updateMergeEClass.getESuperTypes().add(getEntityCommand());
		deleteEClass.getESuperTypes().add(getEntityCommand());
		// Record is both Slotted and a Type; PublicRecord adds NamedUserType on top of Record,
		// while NestedRecord extends Record alone.
		recordEClass.getESuperTypes().add(getSlotted());
		recordEClass.getESuperTypes().add(getType());
		publicRecordEClass.getESuperTypes().add(getRecord());
		publicRecordEClass.getESuperTypes().add(getNamedUserType());
		nestedRecordEClass.getESuperTypes().add(getRecord());
		// NestedMetadataRecord extends EMetadataSection, while the payload, input, output and
		// error nested records extend NestedRecord.
		nestedMetadataRecordEClass.getESuperTypes().add(getEMetadataSection());
		nestedPayloadRecordEClass.getESuperTypes().add(getNestedRecord());
		nestedInputRecordEClass.getESuperTypes().add(getNestedRecord());
		nestedOutputRecordEClass.getESuperTypes().add(getNestedRecord());
		nestedErrorOutputRecordEClass.getESuperTypes().add(getNestedRecord());
		slotEClass.getESuperTypes().add(getElement());
		metadataEClass.getESuperTypes().add(getElement());
		voidMetadataEClass.getESuperTypes().add(getMetadata());
		booleanMetadataEClass.getESuperTypes().add(getMetadata());
		intMetadataEClass.getESuperTypes().add(getMetadata());
		stringMetadataEClass.getESuperTypes().add(getMetadata());
		createdBySlotEClass.getESuperTypes().add(getSlot());
		createdDateSlotEClass.getESuperTypes().add(getSlot());
		lastModifiedBySlotEClass.getESuperTypes().add(getSlot());
		lastModifiedDateSlotEClass.getESuperTypes().add(getSlot());
		userTypeReferenceEClass.getESuperTypes().add(getTypeReference());
		anyTypeReferenceEClass.getESuperTypes().add(getTypeReference());
		namedUserTypeReferenceEClass.getESuperTypes().add(getUserTypeReference());
		generalNamedUserTypeReferenceEClass.getESuperTypes().add(getNamedUserTypeReference());
		anonymousUserTypeReferenceEClass.getESuperTypes().add(getUserTypeReference());
		basicTypeReferenceEClass.getESuperTypes().add(getTypeReference());
		basicTypeReferenceEClass.getESuperTypes().add(getMaxLength());
		recordReferenceEClass.getESuperTypes().add(getUserTypeReference());
		metadataRecordReferenceEClass.getESuperTypes().add(getRecordReference());
		inputRecordReferenceEClass.getESuperTypes().add(getRecordReference());
		outputRecordReferenceEClass.getESuperTypes().add(getRecordReference());
		payloadRecordReferenceEClass.getESuperTypes().add(getRecordReference());
		entityReferenceEClass.getESuperTypes().add(getUserTypeReference());
		slotReferenceEClass.getESuperTypes().add(getUserTypeReference());
		publicRecordReferenceEClass.getESuperTypes().add(getNamedUserTypeReference());
		// PublicRecordReference takes five supertypes, so one public record reference fits
		// Signal.metadata, Command.input, Command.output, Event.eventPayload and similar features,
		// but not Command.error, which is typed ErrorOutputRecordReference; it also carries
		// referredType from NamedUserTypeReference.
		publicRecordReferenceEClass.getESuperTypes().add(getMetadataRecordReference());
		publicRecordReferenceEClass.getESuperTypes().add(getInputRecordReference());
		publicRecordReferenceEClass.getESuperTypes().add(getOutputRecordReference());
		publicRecordReferenceEClass.getESuperTypes().add(getPayloadRecordReference());
		nestedRecordReferenceEClass.getESuperTypes().add(getAnonymousUserTypeReference());
		nestedRecordReferenceEClass.getESuperTypes().add(getRecordReference());
		// Each nested reference pairs NestedRecordReference with one role supertype, so it
		// contains its record through childRecord and still fits the typed features;
		// NestedInputRecordReference, for example, can fill Command.input or InboundSignal.input.
		nestedMetadataRecordReferenceEClass.getESuperTypes().add(getNestedRecordReference());
		nestedMetadataRecordReferenceEClass.getESuperTypes().add(getMetadataRecordReference());
		nestedInputRecordReferenceEClass.getESuperTypes().add(getNestedRecordReference());
		nestedInputRecordReferenceEClass.getESuperTypes().add(getInputRecordReference());
		nestedOutputRecordReferenceEClass.getESuperTypes().add(getNestedRecordReference());
		nestedOutputRecordReferenceEClass.getESuperTypes().add(getOutputRecordReference());
		// ErrorOutputRecordReference is also an OutputRecordReference, so besides Command.error it
		// is accepted wherever an output reference is typed.
		errorOutputRecordReferenceEClass.getESuperTypes().add(getNestedRecordReference());
		errorOutputRecordReferenceEClass.getESuperTypes().add(getOutputRecordReference());
		nestedPayloadRecordReferenceEClass.getESuperTypes().add(getNestedRecordReference());
		nestedPayloadRecordReferenceEClass.getESuperTypes().add(getPayloadRecordReference());
		namedUserTypeEClass.getESuperTypes().add(getType());
		// NamedUserType is both a Type and a ServiceElement, so PublicRecord and Enumeration,
		// which extend it, can be held in a Service's elements list.
		namedUserTypeEClass.getESuperTypes().add(getServiceElement());
		enumerationEClass.getESuperTypes().add(getNamedUserType());
		enumerationValueEClass.getESuperTypes().add(getElement());
		
		// Initialize classes, features, and operations; add parameters
		initEClass(namedEClass, Named.class, "Named", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes, after the feature: type, name, default literal, lower bound, upper
		// bound, owning Java class, then the transient, volatile, changeable, unsettable, id,
		// unique, derived and ordered flags. Here name is an optional single String with no
		// default literal, stored and changeable.
		initEAttribute(getNamed_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Named.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(titledEClass, Titled.class, "Titled", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTitled_Title(), theEcorePackage.getEString(), "title", null, 0, 1, Titled.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(maxLengthEClass, MaxLength.class, "MaxLength", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// EIntegerObject maps to java.lang.Integer, allowing null where EInt would force 0.
		initEAttribute(getMaxLength_MaxLength(), theEcorePackage.getEIntegerObject(), "maxLength", null, 0,
				1, MaxLength.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(customizableEntityEClass, CustomizableEntity.class, "CustomizableEntity", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomizableEntity_Customizable(), theEcorePackage.getEString(), "customizable",
				null, 0, 1, CustomizableEntity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getCustomizableEntity_Fixed(), theEcorePackage.getEString(), "fixed", null, 0, 1,
				CustomizableEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(visibilizableEClass, Visibilizable.class, "Visibilizable", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Unsettable: besides the value, each object records whether visibility was ever set, and
		// unsetting returns it to the default PUBLIC, the first VisibilityType literal.
		initEAttribute(getVisibilizable_Visibility(), this.getVisibilityType(), "visibility", null, 0, 1,
				Visibilizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(visibilizableSwaggerEClass, VisibilizableSwagger.class, "VisibilizableSwagger", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same shape as visibility, but its enum lists PRIVATE first, so PRIVATE is the value
		// while unset.
		initEAttribute(getVisibilizableSwagger_VisibilitySwagger(), this.getPrivateDefaultVisibilityType(), "visibilitySwagger",
				null, 0, 1, VisibilizableSwagger.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEClass(documentedEClass, Documented.class, "Documented", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumented_Documentation(), theEcorePackage.getEString(), "documentation", null,
				0, 1, Documented.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(versionedEClass, Versioned.class, "Versioned", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// initEOperation takes, after the operation: return type, name, lower bound, upper bound,
		// unique and ordered flags; an upper bound of 1 means a single value rather than a list.
		initEOperation(getVersioned__GetNameUnversioned(), theEcorePackage.getEString(), "getNameUnversioned",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getVersioned__GetVersion(), theEcorePackage.getEInt(), "getVersion", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getVersioned__GetThisName(), theEcorePackage.getEString(), "getThisName", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The default literal "true" is converted through EBoolean, making true the value before
		// any set.
		initEAttribute(getElement_Generate(), theEcorePackage.getEBoolean(), "generate", "true", 0, 1,
				Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// initEOperation returns the operation so parameters can be added to it; op and the
		// generic types g1 to g3 are reassigned for each later operation that needs them.
		EOperation op = initEOperation(getElement__FindContainer__EClass(), theEcorePackage.getEObject(), "findContainer",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEClass(), "containerClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		// The return type is passed as null here and replaced below by the generic T, which can
		// only be built after the type parameter exists.
		op = initEOperation(getElement__FindContainer__EObject_EClass(), null, "findContainer", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		// Declares T on the operation itself; createEGenericType(t1) below refers to it.
		ETypeParameter t1 = addETypeParameter(op, "T");
		addEParameter(op, theEcorePackage.getEObject(), "current", 0, 1, !IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEClass(), "containerClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		EGenericType g1 = createEGenericType(t1);
		// This overload of initEOperation sets the return type to the generic T, so the operation
		// returns T instead of EObject.
		initEOperation(op, g1);
		
		initEOperation(getElement__IsGenerateElement(), theEcorePackage.getEBoolean(), "isGenerateElement", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(unitEClass, Unit.class, "Unit", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Containment without proxy resolution: a Unit holds its Services directly, and a Service
		// moved into another Unit leaves this list; upper bound -1 makes the feature a list.
		initEReference(getUnit_Services(), this.getService(), null, "services", null, 0, -1, Unit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEOperation(getUnit__Domain(), theEcorePackage.getEString(), "domain", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(serviceEClass, Service.class, "Service", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Passes getServiceElement_Service() as the opposite although that reference is
		// initialized further down; the reference object already exists from
		// createPackageContents, which is why initialization can refer forward.
		initEReference(getService_Elements(), this.getServiceElement(), this.getServiceElement_Service(), "elements",
				null, 0, -1, Service.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getService__Domain(), theEcorePackage.getEString(), "domain", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getService__DomainTitle(), theEcorePackage.getEString(), "domainTitle", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getService__Endpoints(), this.getEndpoint(), "endpoints", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getService__RegularEndpoints(), this.getEndpoint(), "regularEndpoints", 0, -1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getService__ExtensionPoints(), this.getEndpoint(), "extensionPoints", 0, -1,
				!IS_UNIQUE, IS_ORDERED);
		
		// For typed(Class), the parameter type is built as a generic: EJavaClass with one wildcard
		// argument whose upper bound is Element.
		op = initEOperation(getService__Typed__Class(), this.getServiceElement(), "typed", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		// Parameter type Class<? extends Element>
		g1 = createEGenericType(theEcorePackage.getEJavaClass());
		// g2 is the wildcard; it has no classifier, only the upper bound set below.
		EGenericType g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		EGenericType g3 = createEGenericType(this.getElement());
		g2.setEUpperBound(g3);
		// Adds the parameter elementClass with the type Class<? extends Element> built above.
		addEParameter(op, g1, "elementClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		op = initEOperation(getService__Typed__EClass(), this.getServiceElement(), "typed", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		// Same name and return type as the Class overload, but the parameter is an EClass.
		addEParameter(op, theEcorePackage.getEClass(), "elementClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getService__NamedTypes(), this.getNamedUserType(), "namedTypes", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getService__Entities(), this.getEntity(), "entities", 0, -1, !IS_UNIQUE, IS_ORDERED);
		
		op = initEOperation(getService__Named__String(), this.getServiceElement(), "named", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		op = initEOperation(getService__Named__String_EClass(), this.getServiceElement(), "named", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, !IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEClass(), "elementClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		op = initEOperation(getService__Named__String_Class(), this.getServiceElement(), "named", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// Builds a fresh Class<? extends Element> for the third named overload instead of reusing
		// the earlier g1, since each generic type object belongs to the parameter it types.
		g1 = createEGenericType(theEcorePackage.getEJavaClass());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g3 = createEGenericType(this.getElement());
		g2.setEUpperBound(g3);
		addEParameter(op, g1, "elementClass", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEClass(serviceElementEClass, ServiceElement.class, "ServiceElement", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not containment: it is the container side of Service.elements, declared with that
		// reference as its opposite, and it resolves proxies.
		initEReference(getServiceElement_Service(), this.getService(), this.getService_Elements(), "service", null,
				0, 1, ServiceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceElement_Implicit(), theEcorePackage.getEBoolean(), "implicit", null, 0, 1,
				ServiceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceElement_Abstraction(), theEcorePackage.getEBoolean(), "abstraction", null,
				0, 1, ServiceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(endpointEClass, Endpoint.class, "Endpoint", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEndpoint_ExtensionPoint(), theEcorePackage.getEBoolean(), "extensionPoint", "false",
				0, 1, Endpoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEOperation(getEndpoint__GetPayloads(), this.getRecordReference(), "getPayloads", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getEndpoint__IsPrivate(), theEcorePackage.getEBoolean(), "isPrivate", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getEndpoint__IsPublic(), theEcorePackage.getEBoolean(), "isPublic", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(slottedEClass, Slotted.class, "Slotted", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// ownSlots contains its Slot objects, so a Slot belongs to one Slotted at a time.
		initEReference(getSlotted_OwnSlots(), this.getSlot(), null, "ownSlots", null, 0, -1, Slotted.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEOperation(getSlotted__GetSlots(), this.getSlot(), "getSlots", 0, -1, !IS_UNIQUE, IS_ORDERED);
		
		op = initEOperation(getSlotted__FindSlot__String(), this.getSlot(), "findSlot", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "name", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getSlotted__GetSlottedName(), theEcorePackage.getEString(), "getSlottedName", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getSlotted__GetSlottedNameUnversioned(), theEcorePackage.getEString(), "getSlottedNameUnversioned",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEClass(eMetadataSectionEClass, EMetadataSection.class, "EMetadataSection", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEMetadataSection_MetadataSection(), this.getMetadata(), null, "metadataSection",
				null, 0, -1, EMetadataSection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEOperation(getEMetadataSection__GetMetadata(), this.getMetadata(), "getMetadata", 0, -1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEntity_Auditable(), theEcorePackage.getEBoolean(), "auditable", null, 0, 1, Entity.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The three payload references contain their EntityRecord; each EntityRecord in turn
		// contains an EntityReference that names an Entity.
		initEReference(getEntity_IdPayload(), this.getEntityRecord(), null, "idPayload", null, 0, 1,
				Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getEntity_PageRequestPayload(), this.getEntityRecord(), null, "pageRequestPayload",
				null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getEntity_PagedResultsPayload(), this.getEntityRecord(), null, "pagedResultsPayload",
				null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getEntity__EntityId(), this.getSlot(), "entityId", 0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getEntity__IsCustomizable(), theEcorePackage.getEBoolean(), "isCustomizable", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(singlePayloadEndpointEClass, SinglePayloadEndpoint.class, "SinglePayloadEndpoint", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getSinglePayloadEndpoint__Payload(), this.getRecordReference(), "payload", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(eventEClass, Event.class, "Event", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEvent_EventPayload(), this.getPayloadRecordReference(), null, "eventPayload", null,
				0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getEvent__Payload(), this.getRecordReference(), "payload", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(entityEndpointEClass, EntityEndpoint.class, "EntityEndpoint", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityEndpoint_Entity(), this.getEntityReference(), null, "entity", null, 0, 1,
				EntityEndpoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEClass(entityEventEClass, EntityEvent.class, "EntityEvent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(signalEClass, Signal.class, "Signal", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSignal_Metadata(), this.getMetadataRecordReference(), null, "metadata", null, 0,
				1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEOperation(getSignal__GetKind(), this.getSignalKind(), "getKind", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(entitySignalEClass, EntitySignal.class, "EntitySignal", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(outboundSignalEClass, OutboundSignal.class, "OutboundSignal", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOutboundSignal_Output(), this.getOutputRecordReference(), null, "output", null, 0,
				1, OutboundSignal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getOutboundSignal__Payload(), this.getRecordReference(), "payload", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getOutboundSignal__GetKind(), this.getSignalKind(), "getKind", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(inboundSignalEClass, InboundSignal.class, "InboundSignal", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInboundSignal_Input(), this.getInputRecordReference(), null, "input", null, 0, 1,
				InboundSignal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getInboundSignal__Payload(), this.getRecordReference(), "payload", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getInboundSignal__GetKind(), this.getSignalKind(), "getKind", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(commandEClass, Command.class, "Command", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Command's four references are all single-valued containments, so each command owns at
		// most one reference object of each kind.
		initEReference(getCommand_Metadata(), this.getMetadataRecordReference(), null, "metadata", null, 0,
				1, Command.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getCommand_Input(), this.getInputRecordReference(), null, "input", null, 0, 1,
				Command.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getCommand_Output(), this.getOutputRecordReference(), null, "output", null, 0, 1,
				Command.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getCommand_Error(), this.getErrorOutputRecordReference(), null, "error", null, 0, 1,
				Command.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEClass(actionEClass, Action.class, "Action", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAction_Idempotent(), theEcorePackage.getEBoolean(), "idempotent", "false", 0, 1,
				Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(entityActionEClass, EntityAction.class, "EntityAction", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(entityQueryEClass, EntityQuery.class, "EntityQuery", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(entityRecordEClass, EntityRecord.class, "EntityRecord", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityRecord_Entity(), this.getEntityReference(), null, "entity", null, 0, 1,
				EntityRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getEntityRecord__Service(), this.getService(), "service", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(entityCommandEClass, EntityCommand.class, "EntityCommand", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityCommand_ParentSlot(), this.getSlotReference(), null, "parentSlot", null,
				0, 1, EntityCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getEntityCommand_IdSlot(), this.getSlotReference(), null, "idSlot", null, 0, 1,
				EntityCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntityCommand_CompatibilityMode(), theEcorePackage.getEBoolean(), "compatibilityMode",
				"true", 0, 1, EntityCommand.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEOperation(getEntityCommand__IsMultivalued(), theEcorePackage.getEBoolean(), "isMultivalued",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEClass(createEClass, Create.class, "Create", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(createBulkEClass, CreateBulk.class, "CreateBulk", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEOperation(getCreateBulk__IsMultivalued(), theEcorePackage.getEBoolean(), "isMultivalued",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEClass(createMergeEClass, CreateMerge.class, "CreateMerge", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(retrieveEClass, Retrieve.class, "Retrieve", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		// List.class is the model's List interface from the imports, not java.util.List; the class
		// is registered under the name "List".
		initEClass(listEClass, List.class, "List", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(updateEClass, Update.class, "Update", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(updateMergeEClass, UpdateMerge.class, "UpdateMerge", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(deleteEClass, Delete.class, "Delete", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(recordEClass, Record.class, "Record", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Not containment and resolving proxies: a record names its supertype without owning it,
		// and because the type is PublicRecord, a NestedRecord cannot be used as a supertype.
		initEReference(getRecord_SuperType(), this.getPublicRecord(), null, "superType", null, 0, 1,
				Record.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEOperation(getRecord__GetService(), this.getService(), "getService", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getRecord__GetRecordName(), theEcorePackage.getEString(), "getRecordName", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getRecord__GetRecordNameUnversioned(), theEcorePackage.getEString(), "getRecordNameUnversioned",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getRecord__HasSuperType(), theEcorePackage.getEBoolean(), "hasSuperType", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getRecord__GetInheritedSlots(), this.getSlot(), "getInheritedSlots", 0, -1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getRecord__GetSlots(), this.getSlot(), "getSlots", 0, -1, !IS_UNIQUE, IS_ORDERED);
		
		// A null return type makes collectSlots a void operation; its visited and collected
		// parameters below are unbounded lists.
		op = initEOperation(getRecord__CollectSlots__EList_EList(), null, "collectSlots", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, this.getRecord(), "visited", 0, -1, !IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getSlot(), "collected", 0, -1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getRecord__IsImplicit(), theEcorePackage.getEBoolean(), "isImplicit", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(publicRecordEClass, PublicRecord.class, "PublicRecord", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPublicRecord_BaseRecord(), theEcorePackage.getEBoolean(), "baseRecord", null, 0,
				1, PublicRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(nestedRecordEClass, NestedRecord.class, "NestedRecord", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getNestedRecord__Owner(), this.getServiceElement(), "owner", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getNestedRecord__GetService(), this.getService(), "getService", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getNestedRecord__GetSlottedName(), theEcorePackage.getEString(), "getSlottedName",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getNestedRecord__GetSlottedNameUnversioned(), theEcorePackage.getEString(), "getSlottedNameUnversioned",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEOperation(getNestedRecord__Reference(), this.getNestedRecordReference(), "reference", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(nestedMetadataRecordEClass, NestedMetadataRecord.class, "NestedMetadataRecord",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(nestedPayloadRecordEClass, NestedPayloadRecord.class, "NestedPayloadRecord", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(nestedInputRecordEClass, NestedInputRecord.class, "NestedInputRecord", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(nestedOutputRecordEClass, NestedOutputRecord.class, "NestedOutputRecord", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(nestedErrorOutputRecordEClass, NestedErrorOutputRecord.class, "NestedErrorOutputRecord",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(slotEClass, Slot.class, "Slot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// slotType contains its TypeReference, so each slot owns one reference object of a
		// concrete subclass such as BasicTypeReference or EntityReference.
		initEReference(getSlot_SlotType(), this.getTypeReference(), null, "slotType", null, 0, 1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Optionalflag(), theEcorePackage.getEBoolean(), "optionalflag", null, 0, 1,
				Slot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Multivalued(), theEcorePackage.getEBoolean(), "multivalued", null, 0, 1,
				Slot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Updatable(), theEcorePackage.getEBoolean(), "updatable", "true", 0, 1,
				Slot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_DefaultValue(), theEcorePackage.getEString(), "defaultValue", null, 0, 1,
				Slot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Annotations(), theEcorePackage.getEString(), "annotations", null, 0, -1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_MinValue(), theEcorePackage.getEString(), "minValue", null, 0, 1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_MaxValue(), theEcorePackage.getEString(), "maxValue", null, 0, 1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Internationalizable(), theEcorePackage.getEBoolean(), "internationalizable",
				null, 0, 1, Slot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly", null, 0, 1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSlot_Secret(), theEcorePackage.getEBoolean(), "secret", null, 0, 1, Slot.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEOperation(getSlot__Required(), theEcorePackage.getEBoolean(), "required", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getSlot__IsOptional(), theEcorePackage.getEBoolean(), "isOptional", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(metadataEClass, Metadata.class, "Metadata", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(voidMetadataEClass, VoidMetadata.class, "VoidMetadata", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(booleanMetadataEClass, BooleanMetadata.class, "BooleanMetadata", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanMetadata_Value(), theEcorePackage.getEBoolean(), "value", null, 0, 1,
				BooleanMetadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(intMetadataEClass, IntMetadata.class, "IntMetadata", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntMetadata_Value(), theEcorePackage.getEInt(), "value", null, 0, 1, IntMetadata.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(stringMetadataEClass, StringMetadata.class, "StringMetadata", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringMetadata_Value(), theEcorePackage.getEString(), "value", null, 0, 1,
				StringMetadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(createdBySlotEClass, CreatedBySlot.class, "CreatedBySlot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(createdDateSlotEClass, CreatedDateSlot.class, "CreatedDateSlot", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(lastModifiedBySlotEClass, LastModifiedBySlot.class, "LastModifiedBySlot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(lastModifiedDateSlotEClass, LastModifiedDateSlot.class, "LastModifiedDateSlot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(typeReferenceEClass, TypeReference.class, "TypeReference", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(userTypeReferenceEClass, UserTypeReference.class, "UserTypeReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(anyTypeReferenceEClass, AnyTypeReference.class, "AnyTypeReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(namedUserTypeReferenceEClass, NamedUserTypeReference.class, "NamedUserTypeReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// referredType points to a NamedUserType without containing it and resolves proxies, so
		// the type it names, such as a PublicRecord or an Enumeration, stays owned elsewhere.
		initEReference(getNamedUserTypeReference_ReferredType(), this.getNamedUserType(), null, "referredType",
				null, 0, 1, NamedUserTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(generalNamedUserTypeReferenceEClass, GeneralNamedUserTypeReference.class, "GeneralNamedUserTypeReference",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(anonymousUserTypeReferenceEClass, AnonymousUserTypeReference.class, "AnonymousUserTypeReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(basicTypeReferenceEClass, BasicTypeReference.class, "BasicTypeReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBasicTypeReference_BasicType(), theEcorePackage.getEString(), "basicType", null, 0,
				1, BasicTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(recordReferenceEClass, RecordReference.class, "RecordReference", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRecordReference_Referenced(), this.getRecord(), null, "referenced", null, 0, 1,
				RecordReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEOperation(getRecordReference__Record(), this.getRecord(), "record", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(metadataRecordReferenceEClass, MetadataRecordReference.class, "MetadataRecordReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(inputRecordReferenceEClass, InputRecordReference.class, "InputRecordReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(outputRecordReferenceEClass, OutputRecordReference.class, "OutputRecordReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(payloadRecordReferenceEClass, PayloadRecordReference.class, "PayloadRecordReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(entityReferenceEClass, EntityReference.class, "EntityReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityReference_Entity(), this.getEntity(), null, "entity", null, 0, 1,
				EntityReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		
		initEClass(slotReferenceEClass, SlotReference.class, "SlotReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSlotReference_Slot(), this.getSlot(), null, "slot", null, 0, 1, SlotReference.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEClass(publicRecordReferenceEClass, PublicRecordReference.class, "PublicRecordReference",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getPublicRecordReference__Record(), this.getRecord(), "record", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEClass(nestedRecordReferenceEClass, NestedRecordReference.class, "NestedRecordReference",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// childRecord contains the NestedRecord, so a nested record is owned by the reference that
		// uses it rather than by a Service.
		initEReference(getNestedRecordReference_ChildRecord(), this.getNestedRecord(), null, "childRecord",
				null, 0, 1, NestedRecordReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getNestedRecordReference__Record(), this.getRecord(), "record", 0, 1, !IS_UNIQUE,
				IS_ORDERED);
		
		initEOperation(getNestedRecordReference__Usage(), this.getNestedRecordUsage(), "usage", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(nestedMetadataRecordReferenceEClass, NestedMetadataRecordReference.class, "NestedMetadataRecordReference",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNestedMetadataRecordReference_Metadata(), this.getEMetadataSection(), null,
				"metadata", null, 0, 1, NestedMetadataRecordReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getNestedMetadataRecordReference__Usage(), this.getNestedRecordUsage(), "usage",
				0, 1, !IS_UNIQUE, IS_ORDERED);
		
		initEClass(nestedInputRecordReferenceEClass, NestedInputRecordReference.class,
				"NestedInputRecordReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getNestedInputRecordReference__Usage(), this.getNestedRecordUsage(), "usage", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(nestedOutputRecordReferenceEClass, NestedOutputRecordReference.class,
				"NestedOutputRecordReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getNestedOutputRecordReference__Usage(), this.getNestedRecordUsage(), "usage", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(errorOutputRecordReferenceEClass, ErrorOutputRecordReference.class, "ErrorOutputRecordReference",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getErrorOutputRecordReference__Usage(), this.getNestedRecordUsage(), "usage", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(nestedPayloadRecordReferenceEClass, NestedPayloadRecordReference.class, "NestedPayloadRecordReference",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getNestedPayloadRecordReference__Usage(), this.getNestedRecordUsage(), "usage", 0, 1,
				!IS_UNIQUE, IS_ORDERED);
		
		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(namedUserTypeEClass, NamedUserType.class, "NamedUserType", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		initEClass(enumerationEClass, Enumeration.class, "Enumeration", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEnumeration_Values(), this.getEnumerationValue(), null, "values", null, 0, -1,
				Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		
		initEClass(enumerationValueEClass, EnumerationValue.class, "EnumerationValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		// Initialize enums and add enum literals
		initEEnum(signalKindEEnum, SignalKind.class, "SignalKind");
		// Literals are added in the listed order; SignalKind is used only as the return type of
		// the getKind operations.
		addEEnumLiteral(signalKindEEnum, SignalKind.INBOUND);
		addEEnumLiteral(signalKindEEnum, SignalKind.OUTBOUND);
		
		initEEnum(nestedRecordUsageEEnum, NestedRecordUsage.class, "NestedRecordUsage");
		// NestedRecordUsage is used only as the return type of the usage operations on the nested
		// record references.
		addEEnumLiteral(nestedRecordUsageEEnum, NestedRecordUsage.METADATA);
		addEEnumLiteral(nestedRecordUsageEEnum, NestedRecordUsage.INPUT);
		addEEnumLiteral(nestedRecordUsageEEnum, NestedRecordUsage.OUTPUT);
		addEEnumLiteral(nestedRecordUsageEEnum, NestedRecordUsage.PAYLOAD);
		addEEnumLiteral(nestedRecordUsageEEnum, NestedRecordUsage.ERROR);
		
		initEEnum(visibilityTypeEEnum, VisibilityType.class, "VisibilityType");
		// PUBLIC is added first, so it is the default of the unsettable visibility attribute.
		addEEnumLiteral(visibilityTypeEEnum, VisibilityType.PUBLIC);
		addEEnumLiteral(visibilityTypeEEnum, VisibilityType.PRIVATE);
		
		initEEnum(privateDefaultVisibilityTypeEEnum, PrivateDefaultVisibilityType.class, "PrivateDefaultVisibilityType");
		// Same two values in the opposite order: PRIVATE first, so an unset visibilitySwagger
		// reads PRIVATE.
		addEEnumLiteral(privateDefaultVisibilityTypeEEnum, PrivateDefaultVisibilityType.PRIVATE);
		addEEnumLiteral(privateDefaultVisibilityTypeEEnum, PrivateDefaultVisibilityType.PUBLIC);
		
		initEEnum(basicTypeEEnum, BasicType.class, "BasicType");
		// Ten literals are added in order, STRING through BINARY; the literal objects come from
		// the BasicType Java enum.
		addEEnumLiteral(basicTypeEEnum, BasicType.STRING);
		addEEnumLiteral(basicTypeEEnum, BasicType.BOOLEAN);
		addEEnumLiteral(basicTypeEEnum, BasicType.INTEGER);
		addEEnumLiteral(basicTypeEEnum, BasicType.DOUBLE);
		addEEnumLiteral(basicTypeEEnum, BasicType.DATE);
		addEEnumLiteral(basicTypeEEnum, BasicType.DATE_TIME);
		addEEnumLiteral(basicTypeEEnum, BasicType.TIME);
		addEEnumLiteral(basicTypeEEnum, BasicType.MONEY);
		addEEnumLiteral(basicTypeEEnum, BasicType.BLOB);
		addEEnumLiteral(basicTypeEEnum, BasicType.BINARY);
		
		// Create resource
		createResource("br.com.quabelix.sdl.model");
	}

}
