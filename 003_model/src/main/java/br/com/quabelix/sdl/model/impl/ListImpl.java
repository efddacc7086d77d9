/*
 * Concrete List model object that inherits all features and operations from EntityCommandImpl and
 * adds only the eStaticClass override that names its metaclass.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.List;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>List</b></em>'.
 */
public class ListImpl extends EntityCommandImpl implements List {
	protected ListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.LIST;
	}

} // ListImpl
