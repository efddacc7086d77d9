/*
 * Supplies scopes for SDL cross-references through Xtext's declarative provider, which picks a
 * scope_ method by reflection from the reference and the most specific context type. Each method
 * finds the owning service and returns an SDLScope over it, filtered to NamedUserType or to
 * PublicRecord.
 */
package br.com.quabelix.sdl.language.scoping;

import br.com.quabelix.sdl.language.utils.SDLUtils;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import com.google.common.base.Objects;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class SDLScopeProvider extends AbstractDeclarativeScopeProvider {

	@Override
	public IScope getScope(final EObject context, final EReference reference) {
		// Only delegates; the reflective choice among the scope_ methods below happens in the
		// superclass.
		return super.getScope(context, reference);
	}
	
	/**
	 * Type references see every NamedUserType of the service that contains them.
	 */
	public IScope scope_NamedUserType(final GeneralNamedUserTypeReference namedUserTypeReference, final EReference ref) {
		final Service service = SDLUtils.findContainingService(namedUserTypeReference);
		final EClass namedUserType = ModelPackage.eINSTANCE.getNamedUserType();
		return new SDLScope(service, namedUserType);
	}
	
	/**
	 * Endpoint payloads take the service from the endpoint itself and are limited to PublicRecord
	 * elements.
	 */
	public IScope scope_NamedUserType(final Endpoint endpoint, final EReference payloadRef) {
		final Service service = endpoint.getService();
		final EClass payloadClass = ModelPackage.eINSTANCE.getPublicRecord();
		
		return new SDLScope(service, payloadClass);
	}
	
	public IScope scope_NamedUserType(final Slot slot, final EReference ref) {
		final Service service = SDLUtils.findContainingService(slot);
		final EClass namedUserType = ModelPackage.eINSTANCE.getNamedUserType();
		return new SDLScope(service, namedUserType);
	}
	
	public IScope scope_PublicRecord(final Record record, final EReference ref) {
		// Only a record's superType reference is scoped here, again limited to PublicRecord
		// elements of the containing service.
		if (Objects.equal(ref, ModelPackage.Literals.RECORD__SUPER_TYPE)) {
			final Service service = SDLUtils.findContainingService(record);
			final EClass publicRecordType = ModelPackage.eINSTANCE.getPublicRecord();
			return new SDLScope(service, publicRecordType);
		}
		
		// Null means this method supplies no scope for that reference.
		return null;
	}

}
