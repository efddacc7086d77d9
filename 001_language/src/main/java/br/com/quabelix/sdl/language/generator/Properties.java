package br.com.quabelix.sdl.language.generator;

import java.util.Map;

/**
 * List the properties of the SDLGenerator
 */
@SuppressWarnings("all")
public interface Properties {
  /**
   * Returns the key of the property
   */
  public abstract String getKey();

  /**
   * Default value to be applied on non present properties
   */
  public abstract String getDefaultValue();

  /**
   * Configuration overrides, by key
   */
  public abstract Map<String, String> getConfigurationOverrides();
}
