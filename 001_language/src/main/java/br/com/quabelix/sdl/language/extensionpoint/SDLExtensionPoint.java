/*
 * Collects SDLServiceExtension implementations from two sources and lets generator code ask them
 * for extra commands and slot names. The first source is a static list filled by registerExtension
 * and unregisterExtension. The second is the platform extension points returned by PlatformUtils.
 * Both query methods return a neutral result unless the properties map has "generator.edl" set to
 * true. getCommands concatenates results from every extension. getSlotName takes only the first
 * extension's answer.
 */
package br.com.quabelix.sdl.language.extensionpoint;

import br.com.quabelix.sdl.language.utils.PlatformUtils;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

@SuppressWarnings("all")
public class SDLExtensionPoint {
  /**
   * Shared across all callers. Every read and write locks on this list itself, so registration and
   * snapshotting never interleave.
   */
  private final static ArrayList<SDLServiceExtension> registeredExtensions = new ArrayList<SDLServiceExtension>();
  
  /**
   * Uses ArrayList.add, so it always returns true. Registering the same instance twice makes it
   * appear twice.
   */
  public static boolean registerExtension(final SDLServiceExtension extensionImpl) {
    synchronized (SDLExtensionPoint.registeredExtensions) {
      return SDLExtensionPoint.registeredExtensions.add(extensionImpl);
    }
  }
  
  /**
   * Removes one occurrence by equals. Returns false when the instance was never registered.
   */
  public static boolean unregisterExtension(final SDLServiceExtension extensionImpl) {
    synchronized (SDLExtensionPoint.registeredExtensions) {
      return SDLExtensionPoint.registeredExtensions.remove(extensionImpl);
    }
  }
  
  /**
   * Builds a fresh list on every call. Registered extensions come first, in registration order,
   * followed by one newly created instance per contributed class.
   */
  public static ArrayList<SDLServiceExtension> getExtensions() {
    ArrayList<SDLServiceExtension> _xblockexpression = null;
    {
      final ArrayList<SDLServiceExtension> extensions = new ArrayList<SDLServiceExtension>();
      // Only the copy is locked. Platform contributions are created outside the lock, on the
      // private list.
      synchronized (SDLExtensionPoint.registeredExtensions) {
        extensions.addAll(SDLExtensionPoint.registeredExtensions);
      }
      try {
        final IConfigurationElement[] config = PlatformUtils.getSDLExtensionPoints();
        if (config!=null) {
          for (final IConfigurationElement e : config) {
            {
              // Instantiates the class named by the "class" attribute. Objects that are not
              // SDLServiceExtension are silently skipped.
              Object _createExecutableExtension = e.createExecutableExtension("class");
              final Object o = _createExecutableExtension;
              if ((o instanceof SDLServiceExtension)) {
                CollectionExtensions.<SDLServiceExtension>addAll(extensions, ((SDLServiceExtension)o));
              }
            }
          }
        }
      } catch (final Throwable _t) {
        // Rethrows any failure unchecked, such as a CoreException from instantiation. The rest of
        // the contributions are then not processed.
        throw Exceptions.sneakyThrow(_t);
      }
      _xblockexpression = extensions;
    }
    return _xblockexpression;
  }
  
  /**
   * Example: with generator.edl=true and two extensions yielding 2 and 3 commands, the result
   * holds 5 commands in extension order.
   */
  public static ArrayList<Command> getCommands(final Map<String, String> properties, final Service service, final List<Command> serviceCommands) {
    ArrayList<Command> _xblockexpression = null;
    {
      final ArrayList<Command> ret = new ArrayList<Command>();
      Boolean _edlActive = SDLExtensionPoint.edlActive(properties);
      boolean _not = (!(_edlActive).booleanValue());
      if (_not) {
        return ret;
      }
      ArrayList<SDLServiceExtension> _extensions = SDLExtensionPoint.getExtensions();
      final Consumer<SDLServiceExtension> _function = (SDLServiceExtension it) -> {
        Iterator<Command> _extendedCommands = it.getExtendedCommands(properties, service, serviceCommands);
        List<Command> _list = IteratorExtensions.<Command>toList(_extendedCommands);
        ret.addAll(_list);
      };
      _extensions.forEach(_function);
      _xblockexpression = ret;
    }
    return _xblockexpression;
  }
  
  /**
   * Falls back to defaultName when EDL is off or no extension exists. Otherwise it returns
   * whatever the head extension answers, with registered ones taking precedence over platform
   * ones.
   */
  public static String getSlotName(final Map<String, String> properties, final Slot slot, final String defaultName) {
    String _xblockexpression = null;
    {
      Boolean _edlActive = SDLExtensionPoint.edlActive(properties);
      boolean _not = (!(_edlActive).booleanValue());
      if (_not) {
        return defaultName;
      }
      ArrayList<SDLServiceExtension> _extensions = SDLExtensionPoint.getExtensions();
      boolean _isEmpty = _extensions.isEmpty();
      if (_isEmpty) {
        return defaultName;
      }
      ArrayList<SDLServiceExtension> _extensions_1 = SDLExtensionPoint.getExtensions();
      SDLServiceExtension _head = IterableExtensions.<SDLServiceExtension>head(_extensions_1);
      _xblockexpression = _head.getSlotName(properties, slot, defaultName);
    }
    return _xblockexpression;
  }
  
  public static Boolean edlActive(final Map<String, String> properties) {
    // A missing key counts as "false". Boolean.valueOf accepts only "true" in any letter case, so
    // "TRUE" enables and "yes" or "1" does not.
    String _orDefault = properties.getOrDefault("generator.edl", "false");
    final Boolean edlEnabled = Boolean.valueOf(_orDefault);
    return edlEnabled;
  }
}
