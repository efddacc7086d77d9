package br.com.quabelix.sdl.language.validation;

import br.com.quabelix.sdl.model.ModelPackage;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;

public abstract class AbstractSDLValidator extends AbstractDeclarativeValidator {
	
	@Override
	protected List<EPackage> getEPackages() {
		List<EPackage> result = new ArrayList<EPackage>();
		// Not a registry lookup: the eager validator is built with the injector, before the model
		// package is registered, when the lookup gives null.
		result.add(ModelPackage.eINSTANCE);
		return result;
	}
	
}
