/*
 * Declares a titled service that owns its service elements, plus queries that filter them by kind
 * or find one by name.
 */
package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Service</b></em>'.
 */
public interface Service extends Element, Titled {
    EList<ServiceElement> getElements();
    String domain();
    String domainTitle();
    EList<Endpoint> endpoints();
    EList<Endpoint> regularEndpoints();
    EList<Endpoint> extensionPoints();
    
    /**
     * Type filters and name lookups come in Java-class and EClass overloads.
     */
    EList<ServiceElement> typed(Class<? extends Element> targetClass);
    
    
    EList<ServiceElement> typed(EClass targetClass);
    EList<NamedUserType> namedTypes();
    EList<Entity> entities();
    ServiceElement named(String name);
    ServiceElement named(String name, EClass targetClass);
    ServiceElement named(String name, Class<? extends Element> targetClass);
}
