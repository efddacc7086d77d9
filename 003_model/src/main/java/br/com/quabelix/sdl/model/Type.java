package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Type</b></em>'.
 */
public interface Type extends EObject {
} // Type
