/*
 * Contract that SDLExtensionPoint calls to let plug-ins contribute generated commands and slot
 * naming for an SDL service.
 */
package br.com.quabelix.sdl.language.extensionpoint;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public interface SDLServiceExtension {
  public abstract Iterator<Command> getExtendedCommands(final Map<String, String> properties, final Service service, final List<Command> serviceCommands);
  
  public abstract List<Slot> getAggregations(final Service service, final Entity entity);
  
  /**
   * Must return a name even when it has nothing to change; callers use the result directly instead
   * of defaultName.
   */
  public abstract String getSlotName(final Map<String, String> properties, final Slot slot, final String defaultName);
}
