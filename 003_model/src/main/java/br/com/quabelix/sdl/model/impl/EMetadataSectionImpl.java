/*
 * Abstract base for elements that own a containment list of Metadata entries. The list is created
 * lazily on first access, and getMetadata and the reflective operation hand back that same list.
 * Because it is a containment list, adding an entry makes this element the entry's container.
 * eInverseRemove is the hook EMF uses to take the entry out again when it moves elsewhere.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.EMetadataSection;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.ModelPackage;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Element that contains a list of metadata entries (feature 3).
 */
public abstract class EMetadataSectionImpl extends ElementImpl implements EMetadataSection {
	/**
	 * This stays null until getMetadataSection first runs. eIsSet reads the field directly so it
	 * never creates the list just to answer.
	 */
	protected EList<Metadata> metadataSection;

	protected EMetadataSectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.EMETADATA_SECTION;
	}

	@Override
	public EList<Metadata> getMetadataSection() {
		if (metadataSection == null) {
			// The feature ID passed here lets inverse updates from contained entries map back to
			// this feature.
			metadataSection = new EObjectContainmentEList<Metadata>(Metadata.class, this, ModelPackage.EMETADATA_SECTION__METADATA_SECTION);
		}
		return metadataSection;
	}

	@Override
	public EList<Metadata> getMetadata() {
		// The same entries as the section itself.
		return getMetadataSection();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.EMETADATA_SECTION__METADATA_SECTION:
				// basicRemove takes the entry out without sending the inverse update back, which
				// would otherwise loop between the two ends.
				return ((InternalEList<?>)getMetadataSection()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.EMETADATA_SECTION__METADATA_SECTION:
				return getMetadataSection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.EMETADATA_SECTION__METADATA_SECTION:
				// Replacing the content means clearing and then adding every given entry. A
				// non-Collection argument throws ClassCastException.
				getMetadataSection().clear();
				getMetadataSection().addAll((Collection<? extends Metadata>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.EMETADATA_SECTION__METADATA_SECTION:
				getMetadataSection().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.EMETADATA_SECTION__METADATA_SECTION:
				// An empty list counts as unset, the same as a list never created.
				return metadataSection != null && !metadataSection.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case ModelPackage.EMETADATA_SECTION___GET_METADATA:
				return getMetadata();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EMetadataSectionImpl
