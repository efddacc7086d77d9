/*
 * A Java generator that forwards an optional SDLResources instance to JavaAbstractGenerator and
 * reports through isGenerate that it is enabled. It overrides every per-project, per-service,
 * per-record, per-enumeration, per-event, per-command, per-signal and per-entity hook that the
 * base class declares.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;

import java.util.Collection;

import org.eclipse.xtext.generator.IFileSystemAccess;

@SuppressWarnings("all")
public class JavaBaseGenerator extends JavaAbstractGenerator {
  /**
   * Delegates to the resource constructor with null, so JavaAbstractGenerator receives no
   * SDLResources.
   */
  public JavaBaseGenerator() {
    this(null);
  }
  
  public JavaBaseGenerator(final SDLResources resources) {
    super(resources);
  }
  
  /**
   * Returns true unconditionally, so any caller that checks this flag treats the generator as
   * active.
   */
  public boolean isGenerate() {
    return true;
  }
  
  @Override
  protected void generateFilesForProject(final Collection<Service> services, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForService(final Service service, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForRecord(final Record record, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForEnumeration(final Enumeration enumeration, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForEvent(final Event event, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForCommand(final Command command, final int version, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForSignal(final Signal signal, final int version, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateCommonFilesForEntities(final Collection<Entity> entities, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForEntity(final Entity entity, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  @Override
  protected void generateFilesForAllServices(final Collection<Service> services, final IFileSystemAccess fsa, final String root) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
}
