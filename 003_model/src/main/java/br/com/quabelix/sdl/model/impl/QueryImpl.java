/*
 * Query model object that adds nothing to CommandImpl beyond reporting the QUERY EClass for
 * reflection and feature lookups.
 */
package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Query;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 */
public class QueryImpl extends CommandImpl implements Query {
	protected QueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.QUERY;
	}

} // QueryImpl
