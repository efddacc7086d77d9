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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see br.com.quabelix.sdl.model.ModelPackage
 */
public class ModelSwitch<T> extends Switch<T>
{
    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected static ModelPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    public ModelSwitch()
    {
        // modelPackage is static, so every ModelSwitch instance and every subclass shares one
        // field. It is filled on the first construction and never reset. If two constructions run
        // at once, both write ModelPackage.eINSTANCE, so the field ends up with that same value
        // either way.
        if (modelPackage == null)
        {
            // isSwitchFor compares against this field by identity. It must therefore hold the very
            // instance published as ModelPackage.eINSTANCE, not an equal copy.
            modelPackage = ModelPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        // The comparison is by identity, not equals, so only the one ModelPackage instance counts.
        // When this returns false, the base Switch does not call the int doSwitch below for that
        // class. Instead it moves to the class's first supertype and asks again, and it falls back
        // to defaultCase when no supertypes are left.
        if (ePackage == modelPackage)
        {
            return true;
        }
        // A class from any other package gets false here. That includes a subclass declared
        // elsewhere that extends a class of this model. Such an object is dispatched under the ID
        // of the first class of this package found by following first supertypes, and it never
        // reaches its own class's handlers here.
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    @Override
    protected T doSwitch(final int classifierID, final EObject theEObject)
    {
        // classifierID is the ID this package assigns to one of its classes, and the cases are
        // ModelPackage's names for those IDs. Within each case the handlers are tried from the
        // most specific type outward, and the first non-null result is returned. The handlers
        // after it, including defaultCase, are then not called. Example: take an EntityEvent (19) in a subclass that
        // overrides only caseEndpoint to return a value. The calls made are caseEntityEvent,
        // caseEvent, caseEntityEndpoint, caseSinglePayloadEndpoint and caseEndpoint, and nothing
        // after that.
        switch (classifierID)
        {
            // Named has no supertypes in this switch, so an unhandled Named goes straight to
            // defaultCase. Every element chain below still ends in caseNamed, so caseNamed sees
            // far more objects than this one case.
            case ModelPackage.NAMED:
            {
                final Named named = (Named)theEObject;
                T result = caseNamed(named);
                // defaultCase is the last step of every chain. It therefore sees each object that
                // no specific handler claimed, and whatever it returns, null included, is what
                // doSwitch returns.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Titled has no supertypes here. Only Unit (9) and Service (10) reach caseTitled from
            // their own chains.
            case ModelPackage.TITLED:
            {
                final Titled titled = (Titled)theEObject;
                T result = caseTitled(titled);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // MaxLength stands alone here. Apart from this case, only BasicTypeReference (63)
            // reaches caseMaxLength, and only after caseTypeReference has returned null.
            case ModelPackage.MAX_LENGTH:
            {
                final MaxLength maxLength = (MaxLength)theEObject;
                T result = caseMaxLength(maxLength);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // CustomizableEntity stands alone here. Only Entity (15) reaches
            // caseCustomizableEntity from another chain; EntityRecord (29) does not.
            case ModelPackage.CUSTOMIZABLE_ENTITY:
            {
                final CustomizableEntity customizableEntity = (CustomizableEntity)theEObject;
                T result = caseCustomizableEntity(customizableEntity);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Visibilizable stands alone here. Every endpoint chain (12 and 16 to 38) reaches
            // caseVisibilizable right after caseServiceElement. A ServiceElement handler that
            // returns non-null therefore keeps caseVisibilizable from seeing any endpoint.
            case ModelPackage.VISIBILIZABLE:
            {
                final Visibilizable visibilizable = (Visibilizable)theEObject;
                T result = caseVisibilizable(visibilizable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // VisibilizableSwagger stands alone here. Only Entity (15) reaches
            // caseVisibilizableSwagger, and Entity never reaches the plain caseVisibilizable.
            case ModelPackage.VISIBILIZABLE_SWAGGER:
            {
                final VisibilizableSwagger visibilizableSwagger = (VisibilizableSwagger)theEObject;
                T result = caseVisibilizableSwagger(visibilizableSwagger);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Documented stands alone here. Every chain that reaches caseElement then tries
            // caseDocumented before caseVersioned.
            case ModelPackage.DOCUMENTED:
            {
                final Documented documented = (Documented)theEObject;
                T result = caseDocumented(documented);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A Versioned that caseVersioned leaves null is offered to caseNamed next. A Named
            // handler therefore also sees every Versioned that caseVersioned did not claim.
            case ModelPackage.VERSIONED:
            {
                final Versioned versioned = (Versioned)theEObject;
                T result = caseVersioned(versioned);
                if (result == null) result = caseNamed(versioned);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Element tries Documented before Versioned and Named. If caseDocumented and
            // caseVersioned are both overridden, any Element, and every subtype that passes
            // through caseElement, gets the caseDocumented result.
            case ModelPackage.ELEMENT:
            {
                final Element element = (Element)theEObject;
                T result = caseElement(element);
                if (result == null) result = caseDocumented(element);
                if (result == null) result = caseVersioned(element);
                if (result == null) result = caseNamed(element);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unit is a Named and a Titled but not an Element, so caseElement, caseDocumented and
            // caseVersioned are never called for it. Named is tried before Titled, so a caseNamed
            // result hides caseTitled for units.
            case ModelPackage.UNIT:
            {
                final Unit unit = (Unit)theEObject;
                T result = caseUnit(unit);
                if (result == null) result = caseNamed(unit);
                if (result == null) result = caseTitled(unit);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Service tries caseElement and the whole Element chain before caseTitled? No: it
            // tries caseElement, then caseTitled, then Documented, Versioned and Named. An Element
            // handler that returns non-null therefore hides caseTitled for services. Service is
            // not a ServiceElement, so caseServiceElement is never called for it.
            case ModelPackage.SERVICE:
            {
                final Service service = (Service)theEObject;
                T result = caseService(service);
                if (result == null) result = caseElement(service);
                if (result == null) result = caseTitled(service);
                if (result == null) result = caseDocumented(service);
                if (result == null) result = caseVersioned(service);
                if (result == null) result = caseNamed(service);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The chain is ServiceElement, Element, Documented, Versioned, Named. Every subtype
            // below that lists caseServiceElement reaches it before caseElement.
            case ModelPackage.SERVICE_ELEMENT:
            {
                final ServiceElement serviceElement = (ServiceElement)theEObject;
                T result = caseServiceElement(serviceElement);
                if (result == null) result = caseElement(serviceElement);
                if (result == null) result = caseDocumented(serviceElement);
                if (result == null) result = caseVersioned(serviceElement);
                if (result == null) result = caseNamed(serviceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Endpoint tries caseServiceElement before caseVisibilizable. The same order holds for
            // every command, event and signal below, so a non-null ServiceElement handler keeps
            // caseVisibilizable from seeing any of them.
            case ModelPackage.ENDPOINT:
            {
                final Endpoint endpoint = (Endpoint)theEObject;
                T result = caseEndpoint(endpoint);
                if (result == null) result = caseServiceElement(endpoint);
                if (result == null) result = caseVisibilizable(endpoint);
                if (result == null) result = caseElement(endpoint);
                if (result == null) result = caseDocumented(endpoint);
                if (result == null) result = caseVersioned(endpoint);
                if (result == null) result = caseNamed(endpoint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The chain is Slotted, Element, Documented, Versioned, Named. Slot (47) and the slot
            // kinds (53 to 56) do not pass through caseSlotted. Only records and entities do,
            // after caseRecord and before caseType.
            case ModelPackage.SLOTTED:
            {
                final Slotted slotted = (Slotted)theEObject;
                T result = caseSlotted(slotted);
                if (result == null) result = caseElement(slotted);
                if (result == null) result = caseDocumented(slotted);
                if (result == null) result = caseVersioned(slotted);
                if (result == null) result = caseNamed(slotted);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This has the same fallback shape as Slotted. Apart from this case, only
            // NestedMetadataRecord (42) reaches caseEMetadataSection.
            case ModelPackage.EMETADATA_SECTION:
            {
                final EMetadataSection eMetadataSection = (EMetadataSection)theEObject;
                T result = caseEMetadataSection(eMetadataSection);
                if (result == null) result = caseElement(eMetadataSection);
                if (result == null) result = caseDocumented(eMetadataSection);
                if (result == null) result = caseVersioned(eMetadataSection);
                if (result == null) result = caseNamed(eMetadataSection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Entity has the longest record chain. It runs PublicRecord, then CustomizableEntity
            // and VisibilizableSwagger, then Record, NamedUserType, Slotted, Type, ServiceElement
            // and the Element chain. A casePublicRecord that returns non-null therefore hides the
            // two handlers that only entities reach. An Entity is never offered to
            // caseEntityRecord, and never to caseVisibilizable.
            case ModelPackage.ENTITY:
            {
                final Entity entity = (Entity)theEObject;
                T result = caseEntity(entity);
                if (result == null) result = casePublicRecord(entity);
                if (result == null) result = caseCustomizableEntity(entity);
                if (result == null) result = caseVisibilizableSwagger(entity);
                if (result == null) result = caseRecord(entity);
                if (result == null) result = caseNamedUserType(entity);
                if (result == null) result = caseSlotted(entity);
                if (result == null) result = caseType(entity);
                if (result == null) result = caseServiceElement(entity);
                if (result == null) result = caseElement(entity);
                if (result == null) result = caseDocumented(entity);
                if (result == null) result = caseVersioned(entity);
                if (result == null) result = caseNamed(entity);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // SinglePayloadEndpoint adds one step before caseEndpoint. After that the chain is the
            // Endpoint chain unchanged.
            case ModelPackage.SINGLE_PAYLOAD_ENDPOINT:
            {
                final SinglePayloadEndpoint singlePayloadEndpoint = (SinglePayloadEndpoint)theEObject;
                T result = caseSinglePayloadEndpoint(singlePayloadEndpoint);
                if (result == null) result = caseEndpoint(singlePayloadEndpoint);
                if (result == null) result = caseServiceElement(singlePayloadEndpoint);
                if (result == null) result = caseVisibilizable(singlePayloadEndpoint);
                if (result == null) result = caseElement(singlePayloadEndpoint);
                if (result == null) result = caseDocumented(singlePayloadEndpoint);
                if (result == null) result = caseVersioned(singlePayloadEndpoint);
                if (result == null) result = caseNamed(singlePayloadEndpoint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Event tries caseSinglePayloadEndpoint before caseEndpoint. caseEvent also sees every
            // EntityEvent (19) that caseEntityEvent leaves null.
            case ModelPackage.EVENT:
            {
                final Event event = (Event)theEObject;
                T result = caseEvent(event);
                if (result == null) result = caseSinglePayloadEndpoint(event);
                if (result == null) result = caseEndpoint(event);
                if (result == null) result = caseServiceElement(event);
                if (result == null) result = caseVisibilizable(event);
                if (result == null) result = caseElement(event);
                if (result == null) result = caseDocumented(event);
                if (result == null) result = caseVersioned(event);
                if (result == null) result = caseNamed(event);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityEndpoint goes straight to caseEndpoint. It is not a SinglePayloadEndpoint, so
            // caseSinglePayloadEndpoint only sees entity endpoints that are also events or signals
            // (19, 21).
            case ModelPackage.ENTITY_ENDPOINT:
            {
                final EntityEndpoint entityEndpoint = (EntityEndpoint)theEObject;
                T result = caseEntityEndpoint(entityEndpoint);
                if (result == null) result = caseEndpoint(entityEndpoint);
                if (result == null) result = caseServiceElement(entityEndpoint);
                if (result == null) result = caseVisibilizable(entityEndpoint);
                if (result == null) result = caseElement(entityEndpoint);
                if (result == null) result = caseDocumented(entityEndpoint);
                if (result == null) result = caseVersioned(entityEndpoint);
                if (result == null) result = caseNamed(entityEndpoint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityEvent has two parents. Event is tried before EntityEndpoint, and
            // EntityEndpoint before SinglePayloadEndpoint. If caseEvent and caseEntityEndpoint are
            // both overridden, an EntityEvent gets the caseEvent result.
            case ModelPackage.ENTITY_EVENT:
            {
                final EntityEvent entityEvent = (EntityEvent)theEObject;
                T result = caseEntityEvent(entityEvent);
                if (result == null) result = caseEvent(entityEvent);
                if (result == null) result = caseEntityEndpoint(entityEvent);
                if (result == null) result = caseSinglePayloadEndpoint(entityEvent);
                if (result == null) result = caseEndpoint(entityEvent);
                if (result == null) result = caseServiceElement(entityEvent);
                if (result == null) result = caseVisibilizable(entityEvent);
                if (result == null) result = caseElement(entityEvent);
                if (result == null) result = caseDocumented(entityEvent);
                if (result == null) result = caseVersioned(entityEvent);
                if (result == null) result = caseNamed(entityEvent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Signal has the same shape as Event (17): own case, then SinglePayloadEndpoint, then
            // the Endpoint chain. caseSignal is also the shared fallback for EntitySignal,
            // OutboundSignal and InboundSignal (21 to 23).
            case ModelPackage.SIGNAL:
            {
                final Signal signal = (Signal)theEObject;
                T result = caseSignal(signal);
                if (result == null) result = caseSinglePayloadEndpoint(signal);
                if (result == null) result = caseEndpoint(signal);
                if (result == null) result = caseServiceElement(signal);
                if (result == null) result = caseVisibilizable(signal);
                if (result == null) result = caseElement(signal);
                if (result == null) result = caseDocumented(signal);
                if (result == null) result = caseVersioned(signal);
                if (result == null) result = caseNamed(signal);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntitySignal mirrors EntityEvent (19): Signal is tried before EntityEndpoint, and
            // EntityEndpoint before SinglePayloadEndpoint. When caseSignal and caseEntityEndpoint
            // both return non-null, an EntitySignal gets the caseSignal result.
            case ModelPackage.ENTITY_SIGNAL:
            {
                final EntitySignal entitySignal = (EntitySignal)theEObject;
                T result = caseEntitySignal(entitySignal);
                if (result == null) result = caseSignal(entitySignal);
                if (result == null) result = caseEntityEndpoint(entitySignal);
                if (result == null) result = caseSinglePayloadEndpoint(entitySignal);
                if (result == null) result = caseEndpoint(entitySignal);
                if (result == null) result = caseServiceElement(entitySignal);
                if (result == null) result = caseVisibilizable(entitySignal);
                if (result == null) result = caseElement(entitySignal);
                if (result == null) result = caseDocumented(entitySignal);
                if (result == null) result = caseVersioned(entitySignal);
                if (result == null) result = caseNamed(entitySignal);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // OutboundSignal is not an EntityEndpoint, so caseEntityEndpoint is never called for
            // it, unlike EntitySignal (21).
            case ModelPackage.OUTBOUND_SIGNAL:
            {
                final OutboundSignal outboundSignal = (OutboundSignal)theEObject;
                T result = caseOutboundSignal(outboundSignal);
                if (result == null) result = caseSignal(outboundSignal);
                if (result == null) result = caseSinglePayloadEndpoint(outboundSignal);
                if (result == null) result = caseEndpoint(outboundSignal);
                if (result == null) result = caseServiceElement(outboundSignal);
                if (result == null) result = caseVisibilizable(outboundSignal);
                if (result == null) result = caseElement(outboundSignal);
                if (result == null) result = caseDocumented(outboundSignal);
                if (result == null) result = caseVersioned(outboundSignal);
                if (result == null) result = caseNamed(outboundSignal);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // InboundSignal has the same chain as OutboundSignal (22). Only the first handler
            // differs, so caseSignal is the first point where inbound and outbound signals meet.
            case ModelPackage.INBOUND_SIGNAL:
            {
                final InboundSignal inboundSignal = (InboundSignal)theEObject;
                T result = caseInboundSignal(inboundSignal);
                if (result == null) result = caseSignal(inboundSignal);
                if (result == null) result = caseSinglePayloadEndpoint(inboundSignal);
                if (result == null) result = caseEndpoint(inboundSignal);
                if (result == null) result = caseServiceElement(inboundSignal);
                if (result == null) result = caseVisibilizable(inboundSignal);
                if (result == null) result = caseElement(inboundSignal);
                if (result == null) result = caseDocumented(inboundSignal);
                if (result == null) result = caseVersioned(inboundSignal);
                if (result == null) result = caseNamed(inboundSignal);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Command sits directly on Endpoint and is not a SinglePayloadEndpoint.
            // caseSinglePayloadEndpoint therefore never sees commands, actions, queries or the
            // entity operations (24 to 38).
            case ModelPackage.COMMAND:
            {
                final Command command = (Command)theEObject;
                T result = caseCommand(command);
                if (result == null) result = caseEndpoint(command);
                if (result == null) result = caseServiceElement(command);
                if (result == null) result = caseVisibilizable(command);
                if (result == null) result = caseElement(command);
                if (result == null) result = caseDocumented(command);
                if (result == null) result = caseVersioned(command);
                if (result == null) result = caseNamed(command);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Action goes to caseCommand next, so a Command handler sees every Action that
            // caseAction leaves null.
            case ModelPackage.ACTION:
            {
                final Action action = (Action)theEObject;
                T result = caseAction(action);
                if (result == null) result = caseCommand(action);
                if (result == null) result = caseEndpoint(action);
                if (result == null) result = caseServiceElement(action);
                if (result == null) result = caseVisibilizable(action);
                if (result == null) result = caseElement(action);
                if (result == null) result = caseDocumented(action);
                if (result == null) result = caseVersioned(action);
                if (result == null) result = caseNamed(action);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityAction tries Action, then EntityEndpoint, then Command. Here EntityEndpoint
            // outranks Command, the reverse of EntityCommand (30). A switch that overrides both
            // caseCommand and caseEntityEndpoint gives an EntityAction the EntityEndpoint result.
            case ModelPackage.ENTITY_ACTION:
            {
                final EntityAction entityAction = (EntityAction)theEObject;
                T result = caseEntityAction(entityAction);
                if (result == null) result = caseAction(entityAction);
                if (result == null) result = caseEntityEndpoint(entityAction);
                if (result == null) result = caseCommand(entityAction);
                if (result == null) result = caseEndpoint(entityAction);
                if (result == null) result = caseServiceElement(entityAction);
                if (result == null) result = caseVisibilizable(entityAction);
                if (result == null) result = caseElement(entityAction);
                if (result == null) result = caseDocumented(entityAction);
                if (result == null) result = caseVersioned(entityAction);
                if (result == null) result = caseNamed(entityAction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Query goes to caseCommand next, the same shape as Action (25).
            case ModelPackage.QUERY:
            {
                final Query query = (Query)theEObject;
                T result = caseQuery(query);
                if (result == null) result = caseCommand(query);
                if (result == null) result = caseEndpoint(query);
                if (result == null) result = caseServiceElement(query);
                if (result == null) result = caseVisibilizable(query);
                if (result == null) result = caseElement(query);
                if (result == null) result = caseDocumented(query);
                if (result == null) result = caseVersioned(query);
                if (result == null) result = caseNamed(query);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityQuery tries Query, then EntityEndpoint, then Command, matching EntityAction
            // (26). With both caseCommand and caseEntityEndpoint overridden, an EntityQuery gets
            // the EntityEndpoint result.
            case ModelPackage.ENTITY_QUERY:
            {
                final EntityQuery entityQuery = (EntityQuery)theEObject;
                T result = caseEntityQuery(entityQuery);
                if (result == null) result = caseQuery(entityQuery);
                if (result == null) result = caseEntityEndpoint(entityQuery);
                if (result == null) result = caseCommand(entityQuery);
                if (result == null) result = caseEndpoint(entityQuery);
                if (result == null) result = caseServiceElement(entityQuery);
                if (result == null) result = caseVisibilizable(entityQuery);
                if (result == null) result = caseElement(entityQuery);
                if (result == null) result = caseDocumented(entityQuery);
                if (result == null) result = caseVersioned(entityQuery);
                if (result == null) result = caseNamed(entityQuery);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityRecord has the same record chain as Entity (15) minus CustomizableEntity and
            // VisibilizableSwagger. caseEntity is never called for an EntityRecord, and
            // caseEntityRecord is never called for an Entity.
            case ModelPackage.ENTITY_RECORD:
            {
                final EntityRecord entityRecord = (EntityRecord)theEObject;
                T result = caseEntityRecord(entityRecord);
                if (result == null) result = casePublicRecord(entityRecord);
                if (result == null) result = caseRecord(entityRecord);
                if (result == null) result = caseNamedUserType(entityRecord);
                if (result == null) result = caseSlotted(entityRecord);
                if (result == null) result = caseType(entityRecord);
                if (result == null) result = caseServiceElement(entityRecord);
                if (result == null) result = caseElement(entityRecord);
                if (result == null) result = caseDocumented(entityRecord);
                if (result == null) result = caseVersioned(entityRecord);
                if (result == null) result = caseNamed(entityRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Here Command comes before EntityEndpoint, the reverse of EntityAction (26) and
            // EntityQuery (28). A switch that overrides both caseCommand and caseEntityEndpoint
            // gives EntityCommand and the operations 31 to 38 the Command result, but gives
            // EntityAction and EntityQuery the EntityEndpoint result.
            case ModelPackage.ENTITY_COMMAND:
            {
                final EntityCommand entityCommand = (EntityCommand)theEObject;
                T result = caseEntityCommand(entityCommand);
                if (result == null) result = caseCommand(entityCommand);
                if (result == null) result = caseEntityEndpoint(entityCommand);
                if (result == null) result = caseEndpoint(entityCommand);
                if (result == null) result = caseServiceElement(entityCommand);
                if (result == null) result = caseVisibilizable(entityCommand);
                if (result == null) result = caseElement(entityCommand);
                if (result == null) result = caseDocumented(entityCommand);
                if (result == null) result = caseVersioned(entityCommand);
                if (result == null) result = caseNamed(entityCommand);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Create and the other operations through Delete (31 to 38) share one chain. It runs
            // own case, EntityCommand, Command, EntityEndpoint, then the Endpoint chain.
            // caseEntityCommand is the first shared point for all eight.
            case ModelPackage.CREATE:
            {
                final Create create = (Create)theEObject;
                T result = caseCreate(create);
                if (result == null) result = caseEntityCommand(create);
                if (result == null) result = caseCommand(create);
                if (result == null) result = caseEntityEndpoint(create);
                if (result == null) result = caseEndpoint(create);
                if (result == null) result = caseServiceElement(create);
                if (result == null) result = caseVisibilizable(create);
                if (result == null) result = caseElement(create);
                if (result == null) result = caseDocumented(create);
                if (result == null) result = caseVersioned(create);
                if (result == null) result = caseNamed(create);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // CreateBulk is not a subtype of Create in this switch, so caseCreate never sees it.
            // Its fallback is caseEntityCommand.
            case ModelPackage.CREATE_BULK:
            {
                final CreateBulk createBulk = (CreateBulk)theEObject;
                T result = caseCreateBulk(createBulk);
                if (result == null) result = caseEntityCommand(createBulk);
                if (result == null) result = caseCommand(createBulk);
                if (result == null) result = caseEntityEndpoint(createBulk);
                if (result == null) result = caseEndpoint(createBulk);
                if (result == null) result = caseServiceElement(createBulk);
                if (result == null) result = caseVisibilizable(createBulk);
                if (result == null) result = caseElement(createBulk);
                if (result == null) result = caseDocumented(createBulk);
                if (result == null) result = caseVersioned(createBulk);
                if (result == null) result = caseNamed(createBulk);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // CreateMerge is likewise not offered to caseCreate. A handler meant for all three
            // create forms (31 to 33) has to be written in each of their cases or in
            // caseEntityCommand.
            case ModelPackage.CREATE_MERGE:
            {
                final CreateMerge createMerge = (CreateMerge)theEObject;
                T result = caseCreateMerge(createMerge);
                if (result == null) result = caseEntityCommand(createMerge);
                if (result == null) result = caseCommand(createMerge);
                if (result == null) result = caseEntityEndpoint(createMerge);
                if (result == null) result = caseEndpoint(createMerge);
                if (result == null) result = caseServiceElement(createMerge);
                if (result == null) result = caseVisibilizable(createMerge);
                if (result == null) result = caseElement(createMerge);
                if (result == null) result = caseDocumented(createMerge);
                if (result == null) result = caseVersioned(createMerge);
                if (result == null) result = caseNamed(createMerge);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Retrieve follows the shared operation chain from 31 unchanged.
            case ModelPackage.RETRIEVE:
            {
                final Retrieve retrieve = (Retrieve)theEObject;
                T result = caseRetrieve(retrieve);
                if (result == null) result = caseEntityCommand(retrieve);
                if (result == null) result = caseCommand(retrieve);
                if (result == null) result = caseEntityEndpoint(retrieve);
                if (result == null) result = caseEndpoint(retrieve);
                if (result == null) result = caseServiceElement(retrieve);
                if (result == null) result = caseVisibilizable(retrieve);
                if (result == null) result = caseElement(retrieve);
                if (result == null) result = caseDocumented(retrieve);
                if (result == null) result = caseVersioned(retrieve);
                if (result == null) result = caseNamed(retrieve);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // List here is the model type imported above, not java.util.List. Inside this file the
            // simple name List always means the model type.
            case ModelPackage.LIST:
            {
                final List list = (List)theEObject;
                T result = caseList(list);
                if (result == null) result = caseEntityCommand(list);
                if (result == null) result = caseCommand(list);
                if (result == null) result = caseEntityEndpoint(list);
                if (result == null) result = caseEndpoint(list);
                if (result == null) result = caseServiceElement(list);
                if (result == null) result = caseVisibilizable(list);
                if (result == null) result = caseElement(list);
                if (result == null) result = caseDocumented(list);
                if (result == null) result = caseVersioned(list);
                if (result == null) result = caseNamed(list);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Update follows the shared operation chain from 31 unchanged.
            case ModelPackage.UPDATE:
            {
                final Update update = (Update)theEObject;
                T result = caseUpdate(update);
                if (result == null) result = caseEntityCommand(update);
                if (result == null) result = caseCommand(update);
                if (result == null) result = caseEntityEndpoint(update);
                if (result == null) result = caseEndpoint(update);
                if (result == null) result = caseServiceElement(update);
                if (result == null) result = caseVisibilizable(update);
                if (result == null) result = caseElement(update);
                if (result == null) result = caseDocumented(update);
                if (result == null) result = caseVersioned(update);
                if (result == null) result = caseNamed(update);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // UpdateMerge is not offered to caseUpdate. Its fallback is caseEntityCommand, the
            // same as Update.
            case ModelPackage.UPDATE_MERGE:
            {
                final UpdateMerge updateMerge = (UpdateMerge)theEObject;
                T result = caseUpdateMerge(updateMerge);
                if (result == null) result = caseEntityCommand(updateMerge);
                if (result == null) result = caseCommand(updateMerge);
                if (result == null) result = caseEntityEndpoint(updateMerge);
                if (result == null) result = caseEndpoint(updateMerge);
                if (result == null) result = caseServiceElement(updateMerge);
                if (result == null) result = caseVisibilizable(updateMerge);
                if (result == null) result = caseElement(updateMerge);
                if (result == null) result = caseDocumented(updateMerge);
                if (result == null) result = caseVersioned(updateMerge);
                if (result == null) result = caseNamed(updateMerge);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Delete follows the shared operation chain from 31 unchanged.
            case ModelPackage.DELETE:
            {
                final Delete delete = (Delete)theEObject;
                T result = caseDelete(delete);
                if (result == null) result = caseEntityCommand(delete);
                if (result == null) result = caseCommand(delete);
                if (result == null) result = caseEntityEndpoint(delete);
                if (result == null) result = caseEndpoint(delete);
                if (result == null) result = caseServiceElement(delete);
                if (result == null) result = caseVisibilizable(delete);
                if (result == null) result = caseElement(delete);
                if (result == null) result = caseDocumented(delete);
                if (result == null) result = caseVersioned(delete);
                if (result == null) result = caseNamed(delete);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A bare Record is not a NamedUserType or a ServiceElement. Its chain skips both and
            // goes Slotted, Type, then the Element chain.
            case ModelPackage.RECORD:
            {
                final Record record = (Record)theEObject;
                T result = caseRecord(record);
                if (result == null) result = caseSlotted(record);
                if (result == null) result = caseType(record);
                if (result == null) result = caseElement(record);
                if (result == null) result = caseDocumented(record);
                if (result == null) result = caseVersioned(record);
                if (result == null) result = caseNamed(record);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // PublicRecord adds NamedUserType after Record and ServiceElement after Type. Entity
            // (15) and EntityRecord (29) reuse this tail after their own handlers.
            case ModelPackage.PUBLIC_RECORD:
            {
                final PublicRecord publicRecord = (PublicRecord)theEObject;
                T result = casePublicRecord(publicRecord);
                if (result == null) result = caseRecord(publicRecord);
                if (result == null) result = caseNamedUserType(publicRecord);
                if (result == null) result = caseSlotted(publicRecord);
                if (result == null) result = caseType(publicRecord);
                if (result == null) result = caseServiceElement(publicRecord);
                if (result == null) result = caseElement(publicRecord);
                if (result == null) result = caseDocumented(publicRecord);
                if (result == null) result = caseVersioned(publicRecord);
                if (result == null) result = caseNamed(publicRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NestedRecord has the same chain as Record. Nested records are never offered to
            // caseNamedUserType or caseServiceElement.
            case ModelPackage.NESTED_RECORD:
            {
                final NestedRecord nestedRecord = (NestedRecord)theEObject;
                T result = caseNestedRecord(nestedRecord);
                if (result == null) result = caseRecord(nestedRecord);
                if (result == null) result = caseSlotted(nestedRecord);
                if (result == null) result = caseType(nestedRecord);
                if (result == null) result = caseElement(nestedRecord);
                if (result == null) result = caseDocumented(nestedRecord);
                if (result == null) result = caseVersioned(nestedRecord);
                if (result == null) result = caseNamed(nestedRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unlike NestedPayloadRecord through NestedErrorOutputRecord (43 to 46), this case is
            // not routed through caseNestedRecord, caseRecord, caseSlotted or caseType. It falls
            // back to caseEMetadataSection and then the Element chain.
            case ModelPackage.NESTED_METADATA_RECORD:
            {
                final NestedMetadataRecord nestedMetadataRecord = (NestedMetadataRecord)theEObject;
                T result = caseNestedMetadataRecord(nestedMetadataRecord);
                if (result == null) result = caseEMetadataSection(nestedMetadataRecord);
                if (result == null) result = caseElement(nestedMetadataRecord);
                if (result == null) result = caseDocumented(nestedMetadataRecord);
                if (result == null) result = caseVersioned(nestedMetadataRecord);
                if (result == null) result = caseNamed(nestedMetadataRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseNestedRecord is the shared fallback for the payload, input, output and error
            // output records (43 to 46), ahead of caseRecord.
            case ModelPackage.NESTED_PAYLOAD_RECORD:
            {
                final NestedPayloadRecord nestedPayloadRecord = (NestedPayloadRecord)theEObject;
                T result = caseNestedPayloadRecord(nestedPayloadRecord);
                if (result == null) result = caseNestedRecord(nestedPayloadRecord);
                if (result == null) result = caseRecord(nestedPayloadRecord);
                if (result == null) result = caseSlotted(nestedPayloadRecord);
                if (result == null) result = caseType(nestedPayloadRecord);
                if (result == null) result = caseElement(nestedPayloadRecord);
                if (result == null) result = caseDocumented(nestedPayloadRecord);
                if (result == null) result = caseVersioned(nestedPayloadRecord);
                if (result == null) result = caseNamed(nestedPayloadRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NestedInputRecord follows the same chain as NestedPayloadRecord (43). Only the first
            // handler differs.
            case ModelPackage.NESTED_INPUT_RECORD:
            {
                final NestedInputRecord nestedInputRecord = (NestedInputRecord)theEObject;
                T result = caseNestedInputRecord(nestedInputRecord);
                if (result == null) result = caseNestedRecord(nestedInputRecord);
                if (result == null) result = caseRecord(nestedInputRecord);
                if (result == null) result = caseSlotted(nestedInputRecord);
                if (result == null) result = caseType(nestedInputRecord);
                if (result == null) result = caseElement(nestedInputRecord);
                if (result == null) result = caseDocumented(nestedInputRecord);
                if (result == null) result = caseVersioned(nestedInputRecord);
                if (result == null) result = caseNamed(nestedInputRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NestedOutputRecord follows the same chain as NestedPayloadRecord (43). Only the
            // first handler differs.
            case ModelPackage.NESTED_OUTPUT_RECORD:
            {
                final NestedOutputRecord nestedOutputRecord = (NestedOutputRecord)theEObject;
                T result = caseNestedOutputRecord(nestedOutputRecord);
                if (result == null) result = caseNestedRecord(nestedOutputRecord);
                if (result == null) result = caseRecord(nestedOutputRecord);
                if (result == null) result = caseSlotted(nestedOutputRecord);
                if (result == null) result = caseType(nestedOutputRecord);
                if (result == null) result = caseElement(nestedOutputRecord);
                if (result == null) result = caseDocumented(nestedOutputRecord);
                if (result == null) result = caseVersioned(nestedOutputRecord);
                if (result == null) result = caseNamed(nestedOutputRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NestedErrorOutputRecord is not a NestedOutputRecord here, so caseNestedOutputRecord
            // never sees it. Its next handler is caseNestedRecord.
            case ModelPackage.NESTED_ERROR_OUTPUT_RECORD:
            {
                final NestedErrorOutputRecord nestedErrorOutputRecord = (NestedErrorOutputRecord)theEObject;
                T result = caseNestedErrorOutputRecord(nestedErrorOutputRecord);
                if (result == null) result = caseNestedRecord(nestedErrorOutputRecord);
                if (result == null) result = caseRecord(nestedErrorOutputRecord);
                if (result == null) result = caseSlotted(nestedErrorOutputRecord);
                if (result == null) result = caseType(nestedErrorOutputRecord);
                if (result == null) result = caseElement(nestedErrorOutputRecord);
                if (result == null) result = caseDocumented(nestedErrorOutputRecord);
                if (result == null) result = caseVersioned(nestedErrorOutputRecord);
                if (result == null) result = caseNamed(nestedErrorOutputRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Slot falls back straight to caseElement. It is not Slotted and not a Type.
            case ModelPackage.SLOT:
            {
                final Slot slot = (Slot)theEObject;
                T result = caseSlot(slot);
                if (result == null) result = caseElement(slot);
                if (result == null) result = caseDocumented(slot);
                if (result == null) result = caseVersioned(slot);
                if (result == null) result = caseNamed(slot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Metadata falls back straight to caseElement. caseMetadata is the shared fallback for
            // the four metadata kinds (49 to 52).
            case ModelPackage.METADATA:
            {
                final Metadata metadata = (Metadata)theEObject;
                T result = caseMetadata(metadata);
                if (result == null) result = caseElement(metadata);
                if (result == null) result = caseDocumented(metadata);
                if (result == null) result = caseVersioned(metadata);
                if (result == null) result = caseNamed(metadata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // VoidMetadata goes to caseMetadata and then the Element chain, like the boolean, int
            // and string kinds.
            case ModelPackage.VOID_METADATA:
            {
                final VoidMetadata voidMetadata = (VoidMetadata)theEObject;
                T result = caseVoidMetadata(voidMetadata);
                if (result == null) result = caseMetadata(voidMetadata);
                if (result == null) result = caseElement(voidMetadata);
                if (result == null) result = caseDocumented(voidMetadata);
                if (result == null) result = caseVersioned(voidMetadata);
                if (result == null) result = caseNamed(voidMetadata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // BooleanMetadata has the same chain shape as VoidMetadata (49).
            case ModelPackage.BOOLEAN_METADATA:
            {
                final BooleanMetadata booleanMetadata = (BooleanMetadata)theEObject;
                T result = caseBooleanMetadata(booleanMetadata);
                if (result == null) result = caseMetadata(booleanMetadata);
                if (result == null) result = caseElement(booleanMetadata);
                if (result == null) result = caseDocumented(booleanMetadata);
                if (result == null) result = caseVersioned(booleanMetadata);
                if (result == null) result = caseNamed(booleanMetadata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IntMetadata has the same chain shape as VoidMetadata (49).
            case ModelPackage.INT_METADATA:
            {
                final IntMetadata intMetadata = (IntMetadata)theEObject;
                T result = caseIntMetadata(intMetadata);
                if (result == null) result = caseMetadata(intMetadata);
                if (result == null) result = caseElement(intMetadata);
                if (result == null) result = caseDocumented(intMetadata);
                if (result == null) result = caseVersioned(intMetadata);
                if (result == null) result = caseNamed(intMetadata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // StringMetadata has the same chain shape as VoidMetadata (49).
            case ModelPackage.STRING_METADATA:
            {
                final StringMetadata stringMetadata = (StringMetadata)theEObject;
                T result = caseStringMetadata(stringMetadata);
                if (result == null) result = caseMetadata(stringMetadata);
                if (result == null) result = caseElement(stringMetadata);
                if (result == null) result = caseDocumented(stringMetadata);
                if (result == null) result = caseVersioned(stringMetadata);
                if (result == null) result = caseNamed(stringMetadata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The four audit slots (53 to 56) each fall back to caseSlot and then the Element
            // chain. caseSlot is therefore the one handler that covers them all and plain slots
            // too.
            case ModelPackage.CREATED_BY_SLOT:
            {
                final CreatedBySlot createdBySlot = (CreatedBySlot)theEObject;
                T result = caseCreatedBySlot(createdBySlot);
                if (result == null) result = caseSlot(createdBySlot);
                if (result == null) result = caseElement(createdBySlot);
                if (result == null) result = caseDocumented(createdBySlot);
                if (result == null) result = caseVersioned(createdBySlot);
                if (result == null) result = caseNamed(createdBySlot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // CreatedDateSlot has the same chain shape as CreatedBySlot (53).
            case ModelPackage.CREATED_DATE_SLOT:
            {
                final CreatedDateSlot createdDateSlot = (CreatedDateSlot)theEObject;
                T result = caseCreatedDateSlot(createdDateSlot);
                if (result == null) result = caseSlot(createdDateSlot);
                if (result == null) result = caseElement(createdDateSlot);
                if (result == null) result = caseDocumented(createdDateSlot);
                if (result == null) result = caseVersioned(createdDateSlot);
                if (result == null) result = caseNamed(createdDateSlot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // LastModifiedBySlot has the same chain shape as CreatedBySlot (53).
            case ModelPackage.LAST_MODIFIED_BY_SLOT:
            {
                final LastModifiedBySlot lastModifiedBySlot = (LastModifiedBySlot)theEObject;
                T result = caseLastModifiedBySlot(lastModifiedBySlot);
                if (result == null) result = caseSlot(lastModifiedBySlot);
                if (result == null) result = caseElement(lastModifiedBySlot);
                if (result == null) result = caseDocumented(lastModifiedBySlot);
                if (result == null) result = caseVersioned(lastModifiedBySlot);
                if (result == null) result = caseNamed(lastModifiedBySlot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // LastModifiedDateSlot has the same chain shape as CreatedBySlot (53).
            case ModelPackage.LAST_MODIFIED_DATE_SLOT:
            {
                final LastModifiedDateSlot lastModifiedDateSlot = (LastModifiedDateSlot)theEObject;
                T result = caseLastModifiedDateSlot(lastModifiedDateSlot);
                if (result == null) result = caseSlot(lastModifiedDateSlot);
                if (result == null) result = caseElement(lastModifiedDateSlot);
                if (result == null) result = caseDocumented(lastModifiedDateSlot);
                if (result == null) result = caseVersioned(lastModifiedDateSlot);
                if (result == null) result = caseNamed(lastModifiedDateSlot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // TypeReference and its subtypes (57 to 77) never reach caseElement, caseNamed or any
            // other element handler. Their chains end at caseTypeReference before defaultCase,
            // except BasicTypeReference (63), which continues to caseMaxLength.
            case ModelPackage.TYPE_REFERENCE:
            {
                final TypeReference typeReference = (TypeReference)theEObject;
                T result = caseTypeReference(typeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // UserTypeReference is the shared fallback for every reference to a user type (60 to
            // 62 and 64 to 77). AnyTypeReference (59) and BasicTypeReference (63) do not reach it.
            case ModelPackage.USER_TYPE_REFERENCE:
            {
                final UserTypeReference userTypeReference = (UserTypeReference)theEObject;
                T result = caseUserTypeReference(userTypeReference);
                if (result == null) result = caseTypeReference(userTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // AnyTypeReference is not a UserTypeReference, so it goes straight from its own case
            // to caseTypeReference.
            case ModelPackage.ANY_TYPE_REFERENCE:
            {
                final AnyTypeReference anyTypeReference = (AnyTypeReference)theEObject;
                T result = caseAnyTypeReference(anyTypeReference);
                if (result == null) result = caseTypeReference(anyTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NamedUserTypeReference falls back to caseUserTypeReference.
            // caseNamedUserTypeReference is also reached by GeneralNamedUserTypeReference (61) and
            // PublicRecordReference (71).
            case ModelPackage.NAMED_USER_TYPE_REFERENCE:
            {
                final NamedUserTypeReference namedUserTypeReference = (NamedUserTypeReference)theEObject;
                T result = caseNamedUserTypeReference(namedUserTypeReference);
                if (result == null) result = caseUserTypeReference(namedUserTypeReference);
                if (result == null) result = caseTypeReference(namedUserTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The chain is GeneralNamedUserTypeReference, NamedUserTypeReference,
            // UserTypeReference, TypeReference. It never reaches any record-reference handler.
            case ModelPackage.GENERAL_NAMED_USER_TYPE_REFERENCE:
            {
                final GeneralNamedUserTypeReference generalNamedUserTypeReference = (GeneralNamedUserTypeReference)theEObject;
                T result = caseGeneralNamedUserTypeReference(generalNamedUserTypeReference);
                if (result == null) result = caseNamedUserTypeReference(generalNamedUserTypeReference);
                if (result == null) result = caseUserTypeReference(generalNamedUserTypeReference);
                if (result == null) result = caseTypeReference(generalNamedUserTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // AnonymousUserTypeReference falls back to caseUserTypeReference. The nested record
            // references (72 to 77) reach it before caseRecordReference.
            case ModelPackage.ANONYMOUS_USER_TYPE_REFERENCE:
            {
                final AnonymousUserTypeReference anonymousUserTypeReference = (AnonymousUserTypeReference)theEObject;
                T result = caseAnonymousUserTypeReference(anonymousUserTypeReference);
                if (result == null) result = caseUserTypeReference(anonymousUserTypeReference);
                if (result == null) result = caseTypeReference(anonymousUserTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseTypeReference is tried before caseMaxLength. A TypeReference handler that
            // returns non-null therefore keeps caseMaxLength from ever seeing a
            // BasicTypeReference. BasicTypeReference is not a UserTypeReference.
            case ModelPackage.BASIC_TYPE_REFERENCE:
            {
                final BasicTypeReference basicTypeReference = (BasicTypeReference)theEObject;
                T result = caseBasicTypeReference(basicTypeReference);
                if (result == null) result = caseTypeReference(basicTypeReference);
                if (result == null) result = caseMaxLength(basicTypeReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // RecordReference falls back to caseUserTypeReference. caseRecordReference is shared
            // by every record-reference kind (65 to 68 and 71 to 77).
            case ModelPackage.RECORD_REFERENCE:
            {
                final RecordReference recordReference = (RecordReference)theEObject;
                T result = caseRecordReference(recordReference);
                if (result == null) result = caseUserTypeReference(recordReference);
                if (result == null) result = caseTypeReference(recordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // MetadataRecordReference goes to caseRecordReference next. It is also reached, ahead
            // of caseRecordReference, by PublicRecordReference (71) and
            // NestedMetadataRecordReference (73).
            case ModelPackage.METADATA_RECORD_REFERENCE:
            {
                final MetadataRecordReference metadataRecordReference = (MetadataRecordReference)theEObject;
                T result = caseMetadataRecordReference(metadataRecordReference);
                if (result == null) result = caseRecordReference(metadataRecordReference);
                if (result == null) result = caseUserTypeReference(metadataRecordReference);
                if (result == null) result = caseTypeReference(metadataRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // InputRecordReference has the same chain shape as MetadataRecordReference (65). It is
            // reached from PublicRecordReference (71) and NestedInputRecordReference (74).
            case ModelPackage.INPUT_RECORD_REFERENCE:
            {
                final InputRecordReference inputRecordReference = (InputRecordReference)theEObject;
                T result = caseInputRecordReference(inputRecordReference);
                if (result == null) result = caseRecordReference(inputRecordReference);
                if (result == null) result = caseUserTypeReference(inputRecordReference);
                if (result == null) result = caseTypeReference(inputRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // OutputRecordReference has the same chain shape as MetadataRecordReference (65). It
            // is reached from 71, 75 and ErrorOutputRecordReference (76).
            case ModelPackage.OUTPUT_RECORD_REFERENCE:
            {
                final OutputRecordReference outputRecordReference = (OutputRecordReference)theEObject;
                T result = caseOutputRecordReference(outputRecordReference);
                if (result == null) result = caseRecordReference(outputRecordReference);
                if (result == null) result = caseUserTypeReference(outputRecordReference);
                if (result == null) result = caseTypeReference(outputRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // PayloadRecordReference has the same chain shape as MetadataRecordReference (65). It
            // is reached from 71 and NestedPayloadRecordReference (77).
            case ModelPackage.PAYLOAD_RECORD_REFERENCE:
            {
                final PayloadRecordReference payloadRecordReference = (PayloadRecordReference)theEObject;
                T result = casePayloadRecordReference(payloadRecordReference);
                if (result == null) result = caseRecordReference(payloadRecordReference);
                if (result == null) result = caseUserTypeReference(payloadRecordReference);
                if (result == null) result = caseTypeReference(payloadRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EntityReference is not a RecordReference, so caseRecordReference never sees it. It
            // goes from its own case to caseUserTypeReference.
            case ModelPackage.ENTITY_REFERENCE:
            {
                final EntityReference entityReference = (EntityReference)theEObject;
                T result = caseEntityReference(entityReference);
                if (result == null) result = caseUserTypeReference(entityReference);
                if (result == null) result = caseTypeReference(entityReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // SlotReference is not a RecordReference either. Its chain is own case,
            // UserTypeReference, TypeReference.
            case ModelPackage.SLOT_REFERENCE:
            {
                final SlotReference slotReference = (SlotReference)theEObject;
                T result = caseSlotReference(slotReference);
                if (result == null) result = caseUserTypeReference(slotReference);
                if (result == null) result = caseTypeReference(slotReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // PublicRecordReference reaches four record-reference kinds at once, in the order
            // Metadata, Input, Output, Payload, all after NamedUserTypeReference. If
            // caseInputRecordReference and caseOutputRecordReference both return non-null, a
            // PublicRecordReference gets the Input result. caseGeneralNamedUserTypeReference is
            // never called for it.
            case ModelPackage.PUBLIC_RECORD_REFERENCE:
            {
                final PublicRecordReference publicRecordReference = (PublicRecordReference)theEObject;
                T result = casePublicRecordReference(publicRecordReference);
                if (result == null) result = caseNamedUserTypeReference(publicRecordReference);
                if (result == null) result = caseMetadataRecordReference(publicRecordReference);
                if (result == null) result = caseInputRecordReference(publicRecordReference);
                if (result == null) result = caseOutputRecordReference(publicRecordReference);
                if (result == null) result = casePayloadRecordReference(publicRecordReference);
                if (result == null) result = caseRecordReference(publicRecordReference);
                if (result == null) result = caseUserTypeReference(publicRecordReference);
                if (result == null) result = caseTypeReference(publicRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NestedRecordReference tries caseAnonymousUserTypeReference before
            // caseRecordReference. An Anonymous handler that returns non-null therefore hides
            // caseRecordReference for all nested references.
            case ModelPackage.NESTED_RECORD_REFERENCE:
            {
                final NestedRecordReference nestedRecordReference = (NestedRecordReference)theEObject;
                T result = caseNestedRecordReference(nestedRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(nestedRecordReference);
                if (result == null) result = caseRecordReference(nestedRecordReference);
                if (result == null) result = caseUserTypeReference(nestedRecordReference);
                if (result == null) result = caseTypeReference(nestedRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseNestedRecordReference comes before caseMetadataRecordReference. The generic
            // nested handler therefore outranks the metadata-specific one, and both come before
            // caseAnonymousUserTypeReference.
            case ModelPackage.NESTED_METADATA_RECORD_REFERENCE:
            {
                final NestedMetadataRecordReference nestedMetadataRecordReference = (NestedMetadataRecordReference)theEObject;
                T result = caseNestedMetadataRecordReference(nestedMetadataRecordReference);
                if (result == null) result = caseNestedRecordReference(nestedMetadataRecordReference);
                if (result == null) result = caseMetadataRecordReference(nestedMetadataRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(nestedMetadataRecordReference);
                if (result == null) result = caseRecordReference(nestedMetadataRecordReference);
                if (result == null) result = caseUserTypeReference(nestedMetadataRecordReference);
                if (result == null) result = caseTypeReference(nestedMetadataRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The order is NestedRecordReference, then InputRecordReference, then
            // AnonymousUserTypeReference, then RecordReference, matching 73.
            case ModelPackage.NESTED_INPUT_RECORD_REFERENCE:
            {
                final NestedInputRecordReference nestedInputRecordReference = (NestedInputRecordReference)theEObject;
                T result = caseNestedInputRecordReference(nestedInputRecordReference);
                if (result == null) result = caseNestedRecordReference(nestedInputRecordReference);
                if (result == null) result = caseInputRecordReference(nestedInputRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(nestedInputRecordReference);
                if (result == null) result = caseRecordReference(nestedInputRecordReference);
                if (result == null) result = caseUserTypeReference(nestedInputRecordReference);
                if (result == null) result = caseTypeReference(nestedInputRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The order is NestedRecordReference, then OutputRecordReference, then
            // AnonymousUserTypeReference, then RecordReference, matching 73.
            case ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE:
            {
                final NestedOutputRecordReference nestedOutputRecordReference = (NestedOutputRecordReference)theEObject;
                T result = caseNestedOutputRecordReference(nestedOutputRecordReference);
                if (result == null) result = caseNestedRecordReference(nestedOutputRecordReference);
                if (result == null) result = caseOutputRecordReference(nestedOutputRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(nestedOutputRecordReference);
                if (result == null) result = caseRecordReference(nestedOutputRecordReference);
                if (result == null) result = caseUserTypeReference(nestedOutputRecordReference);
                if (result == null) result = caseTypeReference(nestedOutputRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ErrorOutputRecordReference is not a NestedOutputRecordReference here, so
            // caseNestedOutputRecordReference is never called for it. It reaches
            // caseNestedRecordReference and then caseOutputRecordReference directly.
            case ModelPackage.ERROR_OUTPUT_RECORD_REFERENCE:
            {
                final ErrorOutputRecordReference errorOutputRecordReference = (ErrorOutputRecordReference)theEObject;
                T result = caseErrorOutputRecordReference(errorOutputRecordReference);
                if (result == null) result = caseNestedRecordReference(errorOutputRecordReference);
                if (result == null) result = caseOutputRecordReference(errorOutputRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(errorOutputRecordReference);
                if (result == null) result = caseRecordReference(errorOutputRecordReference);
                if (result == null) result = caseUserTypeReference(errorOutputRecordReference);
                if (result == null) result = caseTypeReference(errorOutputRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The order is NestedRecordReference, then PayloadRecordReference, then
            // AnonymousUserTypeReference, then RecordReference, matching 73.
            case ModelPackage.NESTED_PAYLOAD_RECORD_REFERENCE:
            {
                final NestedPayloadRecordReference nestedPayloadRecordReference = (NestedPayloadRecordReference)theEObject;
                T result = caseNestedPayloadRecordReference(nestedPayloadRecordReference);
                if (result == null) result = caseNestedRecordReference(nestedPayloadRecordReference);
                if (result == null) result = casePayloadRecordReference(nestedPayloadRecordReference);
                if (result == null) result = caseAnonymousUserTypeReference(nestedPayloadRecordReference);
                if (result == null) result = caseRecordReference(nestedPayloadRecordReference);
                if (result == null) result = caseUserTypeReference(nestedPayloadRecordReference);
                if (result == null) result = caseTypeReference(nestedPayloadRecordReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Type has no supertypes here. Records, entities, named user types and enumerations
            // all reach caseType from their own chains.
            case ModelPackage.TYPE:
            {
                final Type type = (Type)theEObject;
                T result = caseType(type);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // NamedUserType tries caseType before caseServiceElement, so a Type handler that
            // returns non-null hides caseServiceElement for named user types.
            case ModelPackage.NAMED_USER_TYPE:
            {
                final NamedUserType namedUserType = (NamedUserType)theEObject;
                T result = caseNamedUserType(namedUserType);
                if (result == null) result = caseType(namedUserType);
                if (result == null) result = caseServiceElement(namedUserType);
                if (result == null) result = caseElement(namedUserType);
                if (result == null) result = caseDocumented(namedUserType);
                if (result == null) result = caseVersioned(namedUserType);
                if (result == null) result = caseNamed(namedUserType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Enumeration has the NamedUserType chain with one handler in front. Records reach the
            // same tail only through PublicRecord (40).
            case ModelPackage.ENUMERATION:
            {
                final Enumeration enumeration = (Enumeration)theEObject;
                T result = caseEnumeration(enumeration);
                if (result == null) result = caseNamedUserType(enumeration);
                if (result == null) result = caseType(enumeration);
                if (result == null) result = caseServiceElement(enumeration);
                if (result == null) result = caseElement(enumeration);
                if (result == null) result = caseDocumented(enumeration);
                if (result == null) result = caseVersioned(enumeration);
                if (result == null) result = caseNamed(enumeration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EnumerationValue is not a NamedUserType or a Type. It goes straight from its own
            // case to caseElement.
            case ModelPackage.ENUMERATION_VALUE:
            {
                final EnumerationValue enumerationValue = (EnumerationValue)theEObject;
                T result = caseEnumerationValue(enumerationValue);
                if (result == null) result = caseElement(enumerationValue);
                if (result == null) result = caseDocumented(enumerationValue);
                if (result == null) result = caseVersioned(enumerationValue);
                if (result == null) result = caseNamed(enumerationValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An ID with no case gets only defaultCase. No cast is made on this path, so it cannot
            // throw ClassCastException.
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNamed(final Named object)
    {
        // Because null means "not handled" throughout doSwitch, no handler can return null as a
        // real answer; a null always passes the object on. Named is the last specific handler in
        // every element chain. An override here therefore sees each Element, Unit, Versioned and
        // subtype that no more specific handler claimed.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Titled</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Titled</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTitled(final Titled object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Max Length</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Max Length</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseMaxLength(final MaxLength object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Customizable Entity</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Customizable Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCustomizableEntity(final CustomizableEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Visibilizable</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Visibilizable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseVisibilizable(final Visibilizable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Visibilizable Swagger</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Visibilizable Swagger</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseVisibilizableSwagger(final VisibilizableSwagger object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Documented</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Documented</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDocumented(final Documented object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Versioned</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Versioned</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseVersioned(final Versioned object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseElement(final Element object)
    {
        // Every element chain except Unit (9) passes through here before Documented, Versioned and
        // Named. A non-null result here hides those three for all of them.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Unit</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Unit</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUnit(final Unit object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Service</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Service</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseService(final Service object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Service Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Service Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseServiceElement(final ServiceElement object)
    {
        // Endpoints, entities, public records, named user types and enumerations pass through
        // here. Service (10) and bare records (39, 41 to 46) do not.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Endpoint</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Endpoint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEndpoint(final Endpoint object)
    {
        // Every endpoint kind (16 to 38) ends up here if its own handlers return null.
        // caseVisibilizable is tried only after this and caseServiceElement.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Slotted</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Slotted</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSlotted(final Slotted object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EMetadata Section</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EMetadata Section</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEMetadataSection(final EMetadataSection object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntity(final Entity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Single Payload Endpoint</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Single Payload Endpoint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSinglePayloadEndpoint(final SinglePayloadEndpoint object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Event</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Event</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEvent(final Event object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Endpoint</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Endpoint</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityEndpoint(final EntityEndpoint object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Event</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Event</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityEvent(final EntityEvent object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Signal</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Signal</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSignal(final Signal object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Signal</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Signal</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntitySignal(final EntitySignal object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Outbound Signal</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Outbound Signal</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseOutboundSignal(final OutboundSignal object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inbound Signal</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inbound Signal</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInboundSignal(final InboundSignal object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Command</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Command</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCommand(final Command object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Action</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Action</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAction(final Action object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Action</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Action</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityAction(final EntityAction object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Query</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Query</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseQuery(final Query object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Query</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Query</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityQuery(final EntityQuery object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityRecord(final EntityRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Command</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Command</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityCommand(final EntityCommand object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Create</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Create</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCreate(final Create object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Create Bulk</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Create Bulk</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCreateBulk(final CreateBulk object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Create Merge</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Create Merge</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCreateMerge(final CreateMerge object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Retrieve</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Retrieve</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRetrieve(final Retrieve object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>List</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>List</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseList(final List object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Update</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Update</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUpdate(final Update object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Update Merge</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Update Merge</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUpdateMerge(final UpdateMerge object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Delete</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Delete</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDelete(final Delete object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRecord(final Record object)
    {
        // Entities, public records and nested records reach this ahead of caseSlotted.
        // NestedMetadataRecord (42) never does.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Public Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Public Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePublicRecord(final PublicRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedRecord(final NestedRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Metadata Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Metadata Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedMetadataRecord(final NestedMetadataRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Payload Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Payload Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedPayloadRecord(final NestedPayloadRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Input Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Input Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedInputRecord(final NestedInputRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Output Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Output Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedOutputRecord(final NestedOutputRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Error Output Record</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Error Output Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedErrorOutputRecord(final NestedErrorOutputRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Slot</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSlot(final Slot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Metadata</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Metadata</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseMetadata(final Metadata object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Void Metadata</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Void Metadata</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseVoidMetadata(final VoidMetadata object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Boolean Metadata</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Boolean Metadata</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseBooleanMetadata(final BooleanMetadata object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Int Metadata</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!--end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Int Metadata</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIntMetadata(final IntMetadata object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>String Metadata</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>String Metadata</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStringMetadata(final StringMetadata object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Created By Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Created By Slot</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCreatedBySlot(final CreatedBySlot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Created Date Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Created Date Slot</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCreatedDateSlot(final CreatedDateSlot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Last Modified By Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Last Modified By Slot</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseLastModifiedBySlot(final LastModifiedBySlot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Last Modified Date Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Last Modified Date Slot</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseLastModifiedDateSlot(final LastModifiedDateSlot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTypeReference(final TypeReference object)
    {
        // This is the shared fallback for all references (57 to 77). Only BasicTypeReference (63)
        // has a handler, caseMaxLength, after it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>User Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>User Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUserTypeReference(final UserTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Any Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Any Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAnyTypeReference(final AnyTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named User Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named User Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNamedUserTypeReference(final NamedUserTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>General Named User Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>General Named User Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseGeneralNamedUserTypeReference(final GeneralNamedUserTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Anonymous User Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Anonymous User Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAnonymousUserTypeReference(final AnonymousUserTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Basic Type Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Basic Type Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseBasicTypeReference(final BasicTypeReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRecordReference(final RecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Metadata Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Metadata Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseMetadataRecordReference(final MetadataRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Input Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Input Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInputRecordReference(final InputRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Output Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Output Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseOutputRecordReference(final OutputRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Payload Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Payload Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePayloadRecordReference(final PayloadRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityReference(final EntityReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Slot Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Slot Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSlotReference(final SlotReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Public Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Public Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T casePublicRecordReference(final PublicRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedRecordReference(final NestedRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Metadata Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Metadata Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedMetadataRecordReference(final NestedMetadataRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Input Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Input Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedInputRecordReference(final NestedInputRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Output Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Output Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedOutputRecordReference(final NestedOutputRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Error Output Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Error Output Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseErrorOutputRecordReference(final ErrorOutputRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nested Payload Record Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nested Payload Record Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNestedPayloadRecordReference(final NestedPayloadRecordReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseType(final Type object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named User Type</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named User Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNamedUserType(final NamedUserType object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enumeration</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enumeration</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEnumeration(final Enumeration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enumeration Value</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enumeration Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEnumerationValue(final EnumerationValue object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch, but this is
     * the last case anyway. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public T defaultCase(final EObject object)
    {
        // A null here makes doSwitch return null for every object no handler claimed. Callers must
        // therefore treat null as "no case applied" rather than as a valid result of type T.
        return null;
    }

} // ModelSwitch
