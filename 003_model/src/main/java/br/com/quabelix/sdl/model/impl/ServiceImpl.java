/*
 * Implements the service node of an EMF model: a titled element that owns an ordered list of
 * service elements and answers queries over them. Elements are held in a containment list with an
 * inverse link, so adding one sets its service reference and moving it to another container
 * removes it here; eInverseAdd and eInverseRemove are the callbacks that keep this side in step.
 * The query methods filter that list by Java class, EClass, endpoint kind or name, while domain
 * and domainTitle read through the enclosing Unit. The reflective eGet, eSet, eUnset, eIsSet and
 * eInvoke switches route ModelPackage feature and operation IDs to the typed members.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Titled;
import br.com.quabelix.sdl.model.Unit;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class ServiceImpl extends ElementImpl implements Service {
	/**
	 * The title default is null, so a new service has a null title and eIsSet treats any non-null
	 * title as set.
	 */
	protected static final String TITLE_EDEFAULT = null;
	protected String title = TITLE_EDEFAULT;
	/**
	 * Created on the first call to getElements and null until then, which eIsSet reads as not set.
	 */
	protected EList<ServiceElement> elements;

	protected ServiceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SERVICE;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String newTitle) {
		// The old value is kept so the SET notification carries both values. The notification is
		// built only when an adapter is listening, and it fires even when the title is unchanged.
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SERVICE__TITLE, oldTitle, title));
	}

	@Override
	public EList<ServiceElement> getElements() {
		// Lazily creates the list. The last two arguments tie it to this elements feature and to
		// each element's service feature, so adding an element makes this service its container
		// and sets its service back-reference. The Resolving variant resolves proxies when
		// elements are read.
		if (elements == null) {
			elements = new EObjectContainmentWithInverseEList.Resolving<ServiceElement>(ServiceElement.class, this, ModelPackage.SERVICE__ELEMENTS, ModelPackage.SERVICE_ELEMENT__SERVICE);
		}
		return elements;
	}

	@Override
	public String domain() {
		// Precondition: the service must sit directly inside a Unit. With no container the cast
		// yields null and the call throws NullPointerException, and any other container type
		// throws ClassCastException.
		EObject container = eContainer();
		return ((Unit)container).domain();
	}

	@Override
	public String domainTitle() {
		// Returns the enclosing Unit's title, not this service's own title, under the same
		// precondition as domain.
		EObject container = eContainer();
		return ((Unit)container).getTitle();
	}

	@Override
	public EList<Endpoint> endpoints() {
		// Keeps the elements that are Endpoint instances, in list order. A service with no
		// elements yields an empty list.
		return ECollections.toEList(Iterables.filter(getElements(), Endpoint.class));
	}

	@Override
	public EList<Endpoint> regularEndpoints() {
		// Splits endpoints by isExtensionPoint: this method keeps those where it is false and
		// extensionPoints keeps those where it is true, so each endpoint lands in exactly one of
		// the two lists.
		return ECollections.toEList(IterableExtensions.filter(Iterables.filter(getElements(), Endpoint.class),
				it -> !it.isExtensionPoint()));
	}

	@Override
	public EList<Endpoint> extensionPoints() {
		return ECollections.toEList(IterableExtensions.filter(Iterables.filter(getElements(), Endpoint.class),
				it -> it.isExtensionPoint()));
	}

	@Override
	public EList<ServiceElement> typed(Class<? extends Element> elementClass) {
		// Class.isInstance also matches subclasses, so asking for a supertype returns elements of
		// all its subtypes, in list order.
		return ECollections.toEList(IterableExtensions.filter(getElements(), it -> elementClass.isInstance(it)));
	}

	@Override
	public EList<ServiceElement> typed(EClass elementClass) {
		// The same filter by EClass. EClass.isInstance also accepts elements whose EClass is a
		// subtype of the given one.
		return ECollections.toEList(IterableExtensions.filter(getElements(), it -> elementClass.isInstance(it)));
	}

	@Override
	public EList<NamedUserType> namedTypes() {
		return ECollections.toEList(Iterables.filter(getElements(), NamedUserType.class));
	}

	@Override
	public EList<Entity> entities() {
		return ECollections.toEList(Iterables.filter(getElements(), Entity.class));
	}

	@Override
	public ServiceElement named(String name) {
		// Returns the first element whose name equals the argument, or null when none does.
		// Objects.equal is null-safe, so a null name matches the first unnamed element. With
		// duplicate names, only the earliest in list order is found.
		return IterableExtensions.findFirst(getElements(), it -> Objects.equal(it.getName(), name));
	}

	@Override
	public ServiceElement named(String name, EClass elementClass) {
		// a null class matches any element with the given name
		return IterableExtensions.findFirst(getElements(),
				it -> Objects.equal(it.getName(), name) && (elementClass == null || elementClass.isInstance(it)));
	}

	@Override
	public ServiceElement named(String name, Class<? extends Element> elementClass) {
		// a null class matches any element with the given name
		return IterableExtensions.findFirst(getElements(),
				it -> Objects.equal(it.getName(), name) && (elementClass == null || elementClass.isInstance(it)));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SERVICE__ELEMENTS:
				// Called from the element's side when its service reference is set. basicAdd
				// inserts without calling back into the element, so the two sides do not keep
				// calling each other.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getElements()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SERVICE__ELEMENTS:
				// Mirror of eInverseAdd: drops the element from the list without notifying it
				// again, because the element side started the removal.
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Answers this class's two features and passes every other ID, including inherited ones,
		// to the superclass.
		switch (featureID) {
			case ModelPackage.SERVICE__TITLE:
				return getTitle();
			case ModelPackage.SERVICE__ELEMENTS:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.SERVICE__TITLE:
				setTitle((String)newValue);
				return;
			case ModelPackage.SERVICE__ELEMENTS:
				// Replacing the list clears it first, which detaches the current elements, and
				// then adds the new ones, which become contained here. newValue must be a
				// Collection or the cast throws.
				getElements().clear();
				getElements().addAll((Collection<? extends ServiceElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.SERVICE__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case ModelPackage.SERVICE__ELEMENTS:
				getElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.SERVICE__TITLE:
				// With a null default this reduces to title != null.
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case ModelPackage.SERVICE__ELEMENTS:
				// A list that was never created and a list that is empty both count as unset.
				return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's title feature ID into the ID Titled uses, so code working
		// through the Titled interface finds the same attribute. Any other ID asked for Titled
		// gets -1, meaning it has no counterpart there.
		if (baseClass == Titled.class) {
			switch (derivedFeatureID) {
				case ModelPackage.SERVICE__TITLE: return ModelPackage.TITLED__TITLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: maps Titled's title ID back to this class's title
		// ID.
		if (baseClass == Titled.class) {
			switch (baseFeatureID) {
				case ModelPackage.TITLED__TITLE: return ModelPackage.SERVICE__TITLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Dispatches reflective operation calls to the typed methods. Arguments are cast without
		// checks, so the list must hold values of the expected types at the expected positions.
		// Unknown IDs go to the superclass.
		switch (operationID) {
			case ModelPackage.SERVICE___DOMAIN:
				return domain();
			case ModelPackage.SERVICE___DOMAIN_TITLE:
				return domainTitle();
			case ModelPackage.SERVICE___ENDPOINTS:
				return endpoints();
			case ModelPackage.SERVICE___REGULAR_ENDPOINTS:
				return regularEndpoints();
			case ModelPackage.SERVICE___EXTENSION_POINTS:
				return extensionPoints();
			case ModelPackage.SERVICE___TYPED__CLASS:
				return typed((Class<? extends Element>)arguments.get(0));
			case ModelPackage.SERVICE___TYPED__ECLASS:
				return typed((EClass)arguments.get(0));
			case ModelPackage.SERVICE___NAMED_TYPES:
				return namedTypes();
			case ModelPackage.SERVICE___ENTITIES:
				return entities();
			case ModelPackage.SERVICE___NAMED__STRING:
				return named((String)arguments.get(0));
			case ModelPackage.SERVICE___NAMED__STRING_ECLASS:
				return named((String)arguments.get(0), (EClass)arguments.get(1));
			case ModelPackage.SERVICE___NAMED__STRING_CLASS:
				return named((String)arguments.get(0), (Class<? extends Element>)arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the title.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// A service titled Orders gets " (title: Orders)" appended to the base text; a null title
		// prints as null.
		result.append(" (title: ");
		result.append(title);
		result.append(')');
		return result.toString();
	}

} //ServiceImpl
