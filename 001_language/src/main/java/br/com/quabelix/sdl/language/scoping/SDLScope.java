/*
 * Resolves names against one service's elements, keeping only those of a single EMF class.
 * getAllElements lists what the service's typed lookup returns for that class, name queries pass
 * the last name segment to the service's named lookup, and object queries accept only elements
 * whose service equals this one. Every hit is wrapped by toObjectDescription as a one-segment
 * description with no user data, so each name yields at most one result.
 */
package br.com.quabelix.sdl.language.scoping;

import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;

import com.google.common.base.Objects;

import java.util.Collections;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.EObjectDescription;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Scope over the elements of exactly one service. Name lookups and getAllElements filter by the
 * target type.
 */
public class SDLScope implements IScope {
  /**
   * getAllElements and the name lookups call methods on this service directly, so it must be
   * non-null for those calls.
   */
  private Service service;
  
  /**
   * Passed to both typed and named, so an element of another class is invisible here even when its
   * name matches.
   */
  private EClass targetType;
  
  public SDLScope(final Service service, final EClass targetType) {
    this.service = service;
    this.targetType = targetType;
  }
  
  @Override
  public Iterable<IEObjectDescription> getAllElements() {
    final EList<ServiceElement> typeElements = this.service.typed(this.targetType);
    final Functions.Function1<ServiceElement, IEObjectDescription> _function = (ServiceElement it) -> {
      return this.toObjectDescription(it);
    };
    // ListExtensions.map builds a transformed view, so each element is turned into a description
    // as the result is iterated.
    return ListExtensions.<ServiceElement, IEObjectDescription>map(typeElements, _function);
  }
  
  private IEObjectDescription toObjectDescription(final ServiceElement serviceElement) {
    // A null element gives a null description, which is how a failed named lookup becomes "not
    // found" in getSingleElement.
    if ((serviceElement == null)) {
      return null;
    }
    final String name = serviceElement.getName();
    final QualifiedName nameQualified = QualifiedName.create(name);
    final IEObjectDescription ieObjectDescription = new EObjectDescription(nameQualified, serviceElement, null);
    return ieObjectDescription;
  }
  
  @Override
  public Iterable<IEObjectDescription> getElements(final QualifiedName name) {
    // The at-most-one result from getSingleElement is wrapped so callers always get an iterable,
    // empty when nothing matched.
    final IEObjectDescription result = this.getSingleElement(name);
    Set<IEObjectDescription> _xifexpression = null;
    if ((result == null)) {
      _xifexpression = Collections.<IEObjectDescription>emptySet();
    } else {
      _xifexpression = Collections.<IEObjectDescription>singleton(result);
    }
    return _xifexpression;
  }
  
  @Override
  public IEObjectDescription getSingleElement(final QualifiedName serviceElementName) {
    // Only a name with two or more segments is checked against the service. For service "Billing",
    // "Billing.Invoice" looks up "Invoice", "Other.Invoice" returns null, and plain "Invoice" also
    // looks up "Invoice".
    boolean cond = false;
    int _segmentCount = serviceElementName.getSegmentCount();
    boolean _greaterThan = (_segmentCount > 1);
    if (!_greaterThan) {
      cond = false;
    } else {
      String _firstSegment = serviceElementName.getFirstSegment();
      String _name = this.service.getName();
      boolean _notEquals = (!Objects.equal(_firstSegment, _name));
      cond = _notEquals;
    }
    if (cond) {
      return null;
    }
    // Middle segments are ignored: "Billing.X.Invoice" still looks up "Invoice".
    final String elementName = serviceElementName.getLastSegment();
    final ServiceElement ServiceElement = this.service.named(elementName, this.targetType);
    return this.toObjectDescription(ServiceElement);
  }
  
  @Override
  public IEObjectDescription getSingleElement(final EObject object) {
    if ((object instanceof ServiceElement)) {
      // Elements of another service, and any object that is not a ServiceElement, give null.
      boolean _equals = Objects.equal(((ServiceElement)object).getService(), this.service);
      if (_equals) {
        return this.toObjectDescription(((ServiceElement)object));
      }
    }
    return null;
  }
  
  @Override
  public Iterable<IEObjectDescription> getElements(final EObject object) {
    if ((object instanceof ServiceElement)) {
      // Same service test as getSingleElement, returning a singleton or an empty set.
      boolean _equals = Objects.equal(((ServiceElement)object).getService(), this.service);
      if (_equals) {
        final IEObjectDescription ServiceElement = this.toObjectDescription(((ServiceElement)object));
        return Collections.<IEObjectDescription>singleton(ServiceElement);
      }
    }
    return Collections.<IEObjectDescription>emptySet();
  }
}
