/*
 * Base for named model elements; it stores a documentation string and a generate flag, and derives
 * version data from the name. A name like "place__2" yields the unversioned name "place" and
 * version 2. findContainer and isGenerateElement walk up the eContainer chain. The ID-mapping
 * overrides let reflective calls made through the Documented and Versioned interfaces reach this
 * class's own features and operations.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Documented;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Versioned;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Named, documented and versioned element. A name of the form {@code name__N} carries version N;
 * a name without that suffix is unversioned (version 0).
 */
public abstract class ElementImpl extends NamedImpl implements Element {
	protected static final String DOCUMENTATION_EDEFAULT = null;
	protected String documentation = DOCUMENTATION_EDEFAULT;
	/**
	 * With generate defaulting to true, elements are generated unless they switch it off.
	 */
	protected static final boolean GENERATE_EDEFAULT = true;
	protected boolean generate = GENERATE_EDEFAULT;

	protected ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ELEMENT;
	}

	@Override
	public String getDocumentation() {
		return documentation;
	}

	@Override
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ELEMENT__DOCUMENTATION, oldDocumentation, documentation));
	}

	@Override
	public boolean isGenerate() {
		return generate;
	}

	@Override
	public void setGenerate(boolean newGenerate) {
		boolean oldGenerate = generate;
		generate = newGenerate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ELEMENT__GENERATE, oldGenerate, generate));
	}

	@Override
	public String getNameUnversioned() {
		return unversioned(getName());
	}

	@Override
	public int getVersion() {
		return version(getName());
	}

	@Override
	public String getThisName() {
		// Nothing calls this and nothing says more about it, so it answers the plain name.
		return getName();
	}

	@Override
	public EObject findContainer(EClass containerClass) {
		// Ancestors only: this element itself is never the answer.
		return findContainer(eContainer(), containerClass);
	}

	@Override
	public <T> T findContainer(EObject current, EClass containerClass) {
		// Unlike the one-argument overload, this form includes current itself as a candidate.
		return container(current, containerClass);
	}

	@Override
	public boolean isGenerateElement() {
		return generateElement(this);
	}

	/**
	 * The first of current and its containers that is a containerClass, or null.
	 */
	@SuppressWarnings("unchecked")
	static <T> T container(EObject current, EClass containerClass) {
		// The walk ends at the root, whose eContainer is null.
		for (EObject o = current; o != null; o = o.eContainer()) {
			// isInstance also accepts subclasses, so an element whose class extends containerClass
			// matches.
			if (containerClass.isInstance(o)) return (T) o;
		}
		return null;
	}

	/**
	 * Switching generation off for an element also switches it off for everything inside it.
	 */
	static boolean generateElement(Element element) {
		if (!element.isGenerate()) return false;
		// The search starts at the container, so the element itself is skipped, and non-Element
		// containers in between are passed over. The recursion through isGenerateElement climbs
		// until it finds a false flag or reaches the top; an element with generate true inside a
		// parent with generate false answers false.
		Element parent = container(element.eContainer(), ModelPackage.Literals.ELEMENT);
		return parent == null || parent.isGenerateElement();
	}

	/**
	 * The part of the name before the first "__", the whole name without one, null for no name.
	 */
	static String unversioned(String name) {
		if (name == null) return null;
		// Only the first "__" counts, so "a__b__3" gives the unversioned name "a".
		int index = name.indexOf("__");
		return index < 0 ? name : name.substring(0, index);
	}

	/**
	 * The number after "__"; 0 when there is no suffix or it is not a number, which the validator
	 * reports.
	 */
	static int version(String name) {
		if (name == null) return 0;
		int index = name.indexOf("__");
		if (index < 0) return 0;
		String suffix = name.substring(index + 2);
		// Up to nine digits can never overflow int, since 999,999,999 is below 2^31-1. Leading
		// zeros parse as usual ("x__007" gives 7), while "a__b__3" has the suffix "b__3" and gives
		// 0.
		return suffix.matches("\\d{1,9}") ? Integer.parseInt(suffix) : 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ELEMENT__DOCUMENTATION:
				return getDocumentation();
			case ModelPackage.ELEMENT__GENERATE:
				return isGenerate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ELEMENT__DOCUMENTATION:
				setDocumentation((String)newValue);
				return;
			case ModelPackage.ELEMENT__GENERATE:
				setGenerate((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ELEMENT__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case ModelPackage.ELEMENT__GENERATE:
				setGenerate(GENERATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ELEMENT__DOCUMENTATION:
				// With a null default, any non-null documentation counts as set, including an
				// empty string.
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case ModelPackage.ELEMENT__GENERATE:
				// generate defaults to true, so only false counts as set.
				return generate != GENERATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Documentation is feature 1 here and feature 0 in Documented.
		if (baseClass == Documented.class) {
			switch (derivedFeatureID) {
				case ModelPackage.ELEMENT__DOCUMENTATION: return ModelPackage.DOCUMENTED__DOCUMENTATION;
				default: return -1;
			}
		}
		// Feature IDs for other base interfaces are resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Documented.class) {
			switch (baseFeatureID) {
				// This is the reverse of the mapping in eBaseStructuralFeatureID.
				case ModelPackage.DOCUMENTED__DOCUMENTATION: return ModelPackage.ELEMENT__DOCUMENTATION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// The Versioned operations keep their IDs 0 to 2 here.
		if (baseClass == Versioned.class) {
			switch (baseOperationID) {
				case ModelPackage.VERSIONED___GET_NAME_UNVERSIONED: return ModelPackage.ELEMENT___GET_NAME_UNVERSIONED;
				case ModelPackage.VERSIONED___GET_VERSION: return ModelPackage.ELEMENT___GET_VERSION;
				case ModelPackage.VERSIONED___GET_THIS_NAME: return ModelPackage.ELEMENT___GET_THIS_NAME;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.ELEMENT___GET_NAME_UNVERSIONED:
				return getNameUnversioned();
			case ModelPackage.ELEMENT___GET_VERSION:
				return getVersion();
			case ModelPackage.ELEMENT___GET_THIS_NAME:
				return getThisName();
			case ModelPackage.ELEMENT___FIND_CONTAINER__ECLASS:
				// The arguments are cast in the order the operation declares them, and a wrong
				// type throws ClassCastException.
				return findContainer((EClass)arguments.get(0));
			case ModelPackage.ELEMENT___FIND_CONTAINER__EOBJECT_ECLASS:
				return findContainer((EObject)arguments.get(0), (EClass)arguments.get(1));
			case ModelPackage.ELEMENT___IS_GENERATE_ELEMENT:
				return isGenerateElement();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without documentation or generate.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (documentation: ");
		result.append(documentation);
		result.append(", generate: ");
		result.append(generate);
		result.append(')');
		return result.toString();
	}

} //ElementImpl
