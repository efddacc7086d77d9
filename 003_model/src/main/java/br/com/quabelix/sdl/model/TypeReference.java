package br.com.quabelix.sdl.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Type Reference</b></em>'.
 */
public interface TypeReference extends EObject {
} // TypeReference
