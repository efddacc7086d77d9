package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Create;
import br.com.quabelix.sdl.model.CreateBulk;
import br.com.quabelix.sdl.model.CreateMerge;
import br.com.quabelix.sdl.model.Delete;
import br.com.quabelix.sdl.model.EMetadataSection;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.MetadataRecordReference;
import br.com.quabelix.sdl.model.NestedMetadataRecordReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Retrieve;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Update;
import br.com.quabelix.sdl.model.UpdateMerge;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.IOUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.osgi.framework.Version;

@SuppressWarnings("all")
public abstract class AbstractGenerator extends GeneratorSupport {
  public static final String DEPRECATED = "deprecated";
  
  protected String toggleId;
  
  protected String explicitConfigurationName;
  
  private SDLResources resources;
  
  public AbstractGenerator(final String toggleId) {
    this(toggleId, null);
  }
  
  public AbstractGenerator(final String toggleId, final SDLResources resources) {
    this.toggleId = toggleId;
    this.resources = resources;
  }
  
  protected Set<Integer> getAllVersions() {
    Set<Integer> _xblockexpression = null;
    {
      final HashSet<Integer> versions = CollectionLiterals.<Integer>newHashSet();
      final Collection<Service> services = this.getServices();
      final Consumer<Service> _function = (Service it) -> {
        EList<Endpoint> _endpoints = it.endpoints();
        if (_endpoints != null) {
          final Consumer<Endpoint> _function_1 = (Endpoint it_1) -> {
            final int version = it_1.getVersion();
            versions.add(Integer.valueOf(version));
          };
          _endpoints.forEach(_function_1);
        }
      };
      services.forEach(_function);
      final List<Integer> sorted = IterableExtensions.<Integer>sort(versions);
      _xblockexpression = IterableExtensions.<Integer>toSet(sorted);
    }
    return _xblockexpression;
  }
  
  protected Iterable<Signal> getSignalsByVersion(final int version) {
    return null;
  }
  
  protected Iterable<Signal> getLatestVersionSignals(final Iterable<Signal> signals) {
    Iterable<Signal> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Signal, Endpoint>map(signals, ((Function1<Signal, Endpoint>) (Signal it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> latestVersionEndpoints = this.getLatestVersionEndpoints(endpoints);
      _xblockexpression = IterableExtensions.<Endpoint, Signal>map(latestVersionEndpoints, ((Function1<Endpoint, Signal>) (Endpoint it) -> ((Signal) it)));
    }
    return _xblockexpression;
  }
  
  protected Iterable<Command> getLatestVersionCommands(final Iterable<Command> commands) {
    Iterable<Command> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Command, Endpoint>map(commands, ((Function1<Command, Endpoint>) (Command it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> latestVersionEndpoints = this.getLatestVersionEndpoints(endpoints);
      _xblockexpression = IterableExtensions.<Endpoint, Command>map(latestVersionEndpoints, ((Function1<Endpoint, Command>) (Endpoint it) -> ((Command) it)));
    }
    return _xblockexpression;
  }
  
  /**
   * Groups the endpoints by unversioned name and keeps the highest version of each.
   */
  protected Iterable<Endpoint> getLatestVersionEndpoints(final Iterable<Endpoint> endpoints) {
    final List<Endpoint> list = IterableExtensions.<Endpoint>toList(endpoints);
    final Stream<Endpoint> stream = list.stream();
    final Function<Endpoint, String> _function = (Endpoint it) -> {
      return it.getNameUnversioned();
    };
    final Collector<Endpoint, ?, Map<String, List<Endpoint>>> _groupingBy = Collectors.<Endpoint, String>groupingBy(_function);
    final Map<String, List<Endpoint>> grouped = stream.collect(_groupingBy);
    final Set<String> keys = grouped.keySet();
    final Function1<String, Endpoint> _function_1 = (String it) -> {
      List<Endpoint> _get = grouped.get(it);
      return IterableExtensions.<Endpoint, Integer>maxBy(_get, ((Function1<Endpoint, Integer>) (Endpoint it_1) -> {
        return Integer.valueOf(it_1.getVersion());
      }));
    };
    return IterableExtensions.<String, Endpoint>map(keys, _function_1);
  }
  
  protected Iterable<Command> getOldestVersionCommands(final Iterable<Command> commands) {
    Iterable<Command> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Command, Endpoint>map(commands, ((Function1<Command, Endpoint>) (Command it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> oldestVersionEndpoints = this.getOldestVersionEndpoints(endpoints);
      _xblockexpression = IterableExtensions.<Endpoint, Command>map(oldestVersionEndpoints, ((Function1<Endpoint, Command>) (Endpoint it) -> ((Command) it)));
    }
    return _xblockexpression;
  }
  
  protected Iterable<Signal> getOldestVersionSignals(final Iterable<Signal> signals) {
    Iterable<Signal> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Signal, Endpoint>map(signals, ((Function1<Signal, Endpoint>) (Signal it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> oldestVersionEndpoints = this.getOldestVersionEndpoints(endpoints);
      _xblockexpression = IterableExtensions.<Endpoint, Signal>map(oldestVersionEndpoints, ((Function1<Endpoint, Signal>) (Endpoint it) -> ((Signal) it)));
    }
    return _xblockexpression;
  }
  
  /**
   * Groups the endpoints by unversioned name and keeps the lowest version of each.
   */
  protected Iterable<Endpoint> getOldestVersionEndpoints(final Iterable<Endpoint> endpoints) {
    final List<Endpoint> list = IterableExtensions.<Endpoint>toList(endpoints);
    final Stream<Endpoint> stream = list.stream();
    final Function<Endpoint, String> _function = (Endpoint it) -> {
      return it.getNameUnversioned();
    };
    final Collector<Endpoint, ?, Map<String, List<Endpoint>>> _groupingBy = Collectors.<Endpoint, String>groupingBy(_function);
    final Map<String, List<Endpoint>> grouped = stream.collect(_groupingBy);
    final Set<String> keys = grouped.keySet();
    final Function1<String, Endpoint> _function_1 = (String it) -> {
      List<Endpoint> _get = grouped.get(it);
      return IterableExtensions.<Endpoint, Integer>minBy(_get, ((Function1<Endpoint, Integer>) (Endpoint it_1) -> {
        return Integer.valueOf(it_1.getVersion());
      }));
    };
    return IterableExtensions.<String, Endpoint>map(keys, _function_1);
  }
  
  protected Iterable<Command> getVersionedCommands(final Iterable<Command> commands, final int version) {
    Iterable<Command> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Command, Endpoint>map(commands, ((Function1<Command, Endpoint>) (Command it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> versionedEndpoint = this.getVersionedEndpoint(endpoints, version);
      _xblockexpression = IterableExtensions.<Endpoint, Command>map(versionedEndpoint, ((Function1<Endpoint, Command>) (Endpoint it) -> ((Command) it)));
    }
    return _xblockexpression;
  }
  
  protected Iterable<Signal> getVersionedSignals(final Iterable<Signal> signals, final int version) {
    Iterable<Signal> _xblockexpression = null;
    {
      final Iterable<Endpoint> mapped = IterableExtensions.<Signal, Endpoint>map(signals, ((Function1<Signal, Endpoint>) (Signal it) -> it));
      final List<Endpoint> endpoints = IterableExtensions.<Endpoint>toList(mapped);
      final Iterable<Endpoint> versionedEndpoint = this.getVersionedEndpoint(endpoints, version);
      _xblockexpression = IterableExtensions.<Endpoint, Signal>map(versionedEndpoint, ((Function1<Endpoint, Signal>) (Endpoint it) -> ((Signal) it)));
    }
    return _xblockexpression;
  }
  
  protected Iterable<Endpoint> getVersionedEndpoint(final Iterable<Endpoint> endpoints, final int version) {
    final Function1<Endpoint, Boolean> _function = (Endpoint it) -> {
      final int itVersion = it.getVersion();
      return Boolean.valueOf((itVersion == version));
    };
    return IterableExtensions.<Endpoint>filter(endpoints, _function);
  }
  
  public String getGeneratorToggleId() {
    return this.toggleId;
  }
  
  public final void generate(final SDLResources resources, final IFileSystemAccess fsa, final Map<String, String> properties) {
    final Runnable _function = () -> {
      this.doGenerate(resources, fsa);
    };
    this.doWithProperties(properties, _function);
  }
  
  public void doWithProperties(final Map<String, String> properties, final Runnable toRun) {
    final Supplier<Object> _function = () -> {
      Object _xblockexpression = null;
      {
        toRun.run();
        _xblockexpression = null;
      }
      return _xblockexpression;
    };
    this.produceWithProperties(properties, _function);
  }
  
  public <T extends Object> T produce(final Supplier<T> toRun) {
    return this.<T>produceWithProperties(Collections.<String, String>unmodifiableMap(CollectionLiterals.<String, String>newHashMap()), toRun);
  }
  
  public <T extends Object> T produceWithProperties(final Map<String, String> properties, final Supplier<T> toRun) {
    this.setProperties(properties);
    try {
      return toRun.get();
    } finally {
      this.setProperties(null);
    }
  }
  
  public final void doGenerate(final SDLResources resources, final IFileSystemAccess fsa) {
    this.resources = resources;
    this.doGenerate(fsa);
  }
  
  public SDLResources getResources() {
    return this.resources;
  }
  
  public Collection<Service> getAllProjectServices() {
    final List<Service> allProjectServices = this.resources.getAllProjectServices();
    return Collections.<Service>unmodifiableCollection(allProjectServices);
  }
  
  public Collection<Service> getServices() {
    final List<Service> services = this.resources.getServices();
    return Collections.<Service>unmodifiableCollection(services);
  }
  
  public Collection<ServiceElement> getElements() {
    final List<ServiceElement> elements = this.resources.getElements();
    return Collections.<ServiceElement>unmodifiableCollection(elements);
  }
  
  public Collection<Endpoint> getEndpoints() {
    final List<Endpoint> endpoints = this.resources.getEndpoints();
    return Collections.<Endpoint>unmodifiableCollection(endpoints);
  }
  
  public Collection<Endpoint> getRegularEndpoints() {
    final List<Endpoint> regularEndpoints = this.resources.getRegularEndpoints();
    return Collections.<Endpoint>unmodifiableCollection(regularEndpoints);
  }
  
  public Collection<Endpoint> getExtensionPoints() {
    final List<Endpoint> extensionPoints = this.resources.getExtensionPoints();
    return Collections.<Endpoint>unmodifiableCollection(extensionPoints);
  }
  
  public Collection<Command> getCommands() {
    final List<Command> commands = this.resources.getCommands();
    return Collections.<Command>unmodifiableCollection(commands);
  }
  
  public Collection<Signal> getSignals() {
    final List<Signal> signals = this.resources.getSignals();
    return Collections.<Signal>unmodifiableCollection(signals);
  }
  
  public Collection<Event> getEvents() {
    final List<Event> events = this.resources.getEvents();
    return Collections.<Event>unmodifiableCollection(events);
  }
  
  public Collection<Enumeration> getEnumerations() {
    final List<Enumeration> enumerations = this.resources.getEnumerations();
    return Collections.<Enumeration>unmodifiableCollection(enumerations);
  }
  
  public Collection<Record> getRecords() {
    final List<Record> records = this.resources.getRecords();
    return Collections.<Record>unmodifiableCollection(records);
  }
  
  public Collection<PublicRecord> getPublicRecords() {
    final List<PublicRecord> publicRecords = this.resources.getPublicRecords();
    return Collections.<PublicRecord>unmodifiableCollection(publicRecords);
  }
  
  public Collection<Entity> getEntities() {
    final List<Entity> entities = this.resources.getEntities();
    return Collections.<Entity>unmodifiableCollection(entities);
  }
  
  public void setResources(final SDLResources resources) {
    this.resources = resources;
  }
  
  public abstract void doGenerate(final IFileSystemAccess fsa);
  
  protected void generateFile(final IFileSystemAccess fsa, final String fileName, final CharSequence contents) {
    final String explicitOutputConfigurationName = this.getOutputConfigurationName();
    this.generateFile(fsa, fileName, explicitOutputConfigurationName, contents);
  }
  
  protected void generateFile(final IFileSystemAccess fsa, final String fileName, final String explicitOutputConfigurationName, final CharSequence contents) {
    final boolean debug = Boolean.getBoolean("sdl.debug");
    if (debug) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(explicitOutputConfigurationName);
      _builder.append(" - generating: ");
      _builder.append(fileName);
      InputOutput.<String>println(_builder.toString());
    }
    fsa.generateFile(fileName, explicitOutputConfigurationName, contents);
  }
  
  protected String getOutputConfigurationName() {
    if (this.explicitConfigurationName != null) {
      return this.explicitConfigurationName;
    } else {
      return this.toggleId;
    }
  }
  
  protected GeneratorOption getGeneratorToggle() {
    return GeneratorOption.byKey(this.toggleId);
  }
  
  protected boolean isOptionEnabled(final String property, final boolean defaultValue) {
    final GeneratorOption generatorToggle = this.getGeneratorToggle();
    final Map<String, String> properties = this.getProperties();
    return generatorToggle.isOptionEnabled(properties, defaultValue, property);
  }
  
  protected void generateMetadata(final IFileSystemAccess fsa) {
    this.generateMetadata(fsa, true);
  }
  
  protected void generateMetadata(final IFileSystemAccess fsa, final boolean domainAsPrefix) {
    final List<GeneratorOption> generators = GeneratorOption.getMetadataGenerators();
    final Consumer<GeneratorOption> _function = (GeneratorOption it) -> {
      final AbstractGenerator generator = it.newGenerator(this);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(this.toggleId);
      _builder.append(".metadata");
      generator.explicitConfigurationName = _builder.toString();
      final Map<String, String> _properties = this.getProperties();
      final LinkedHashMap<String, String> _linkedHashMap = new LinkedHashMap<String, String>(_properties);
      generator.setProperties(_linkedHashMap);
      final Map<String, String> _properties_1 = generator.getProperties();
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("${generator.");
      _builder_1.append(this.toggleId);
      _builder_1.append(".metadata}");
      _properties_1.put("generator.output", _builder_1.toString());
      if ((generator instanceof IMetadataGenerator)) {
        ((IMetadataGenerator)generator).setDomainAsPrefix(domainAsPrefix);
      }
      generator.doGenerate(fsa);
    };
    generators.forEach(_function);
  }
  
  protected void generateSql(final IFileSystemAccess fsa) {
    final List<GeneratorOption> generators = GeneratorOption.getSqlGenerators();
    final Consumer<GeneratorOption> _function = (GeneratorOption it) -> {
      final AbstractGenerator generator = it.newGenerator(this);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(this.toggleId);
      _builder.append(".metadata");
      generator.explicitConfigurationName = _builder.toString();
      final Map<String, String> _properties = this.getProperties();
      final LinkedHashMap<String, String> _linkedHashMap = new LinkedHashMap<String, String>(_properties);
      generator.setProperties(_linkedHashMap);
      final Map<String, String> _properties_1 = generator.getProperties();
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("${generator.");
      _builder_1.append(this.toggleId);
      _builder_1.append(".metadata}");
      _properties_1.put("generator.output", _builder_1.toString());
      if (((SqlGenerator) generator).isGenerate()) {
        generator.doGenerate(fsa);
      }
    };
    generators.forEach(_function);
  }
  
  protected CharSequence generateWarning() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("This is a generated file. DO NOT EDIT ANY CODE HERE, YOUR CHANGES WILL BE LOST.");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence generateWarningSnippet() {
    final CharSequence warning = this.generateWarning();
    return this.generateMultiLineComment(Collections.<CharSequence>unmodifiableList(CollectionLiterals.<CharSequence>newArrayList(warning)));
  }
  
  protected CharSequence generateMultiLineComment(final Iterable<CharSequence> lines) {
    return IterableExtensions.join(lines, "\n");
  }
  
  public String getBuildProperty(final String propertyKey) {
    final Class<? extends AbstractGenerator> clazz = this.getClass();
    final String PROPERTY_FILE = "/packaging.properties";
    final InputStream versionContents = clazz.getResourceAsStream(PROPERTY_FILE);
    try {
      final java.util.Properties properties = new java.util.Properties();
      properties.load(versionContents);
      return properties.getProperty(propertyKey, "UNDEFINED");
    } catch (final Throwable _t) {
      if (_t instanceof IOException) {
        final IOException e = (IOException)_t;
        throw new RuntimeException(e);
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    } finally {
      IOUtils.closeQuietly(versionContents);
    }
  }
  
  public TypeReference inputRecordType(final Command command) {
    TypeReference _xblockexpression = null;
    {
      final InputRecordReference input = command.getInput();
      Record _record = null;
      if (input!=null) {
        _record=input.record();
      }
      final boolean hasRecord = (_record != null);
      if (hasRecord) {
        return command.getInput();
      }
      if ((command instanceof Create)) {
        return ((Create)command).getEntity();
      } else {
        if ((command instanceof CreateBulk)) {
          return ((CreateBulk)command).getEntity();
        } else {
          if ((command instanceof CreateMerge)) {
            return ((CreateMerge)command).getEntity();
          } else {
            if ((command instanceof Retrieve)) {
              final EntityReference entityReference = ((Retrieve)command).getEntity();
              final Entity entity = entityReference.getEntity();
              final Slot entityId = entity.entityId();
              return entityId.getSlotType();
            } else {
              if ((command instanceof Delete)) {
                final EntityReference entityReference_1 = ((Delete)command).getEntity();
                final Entity entity_1 = entityReference_1.getEntity();
                final Slot entityId_1 = entity_1.entityId();
                return entityId_1.getSlotType();
              } else {
                if ((command instanceof Update)) {
                  return ((Update)command).getEntity();
                } else {
                  if ((command instanceof UpdateMerge)) {
                    return ((UpdateMerge)command).getEntity();
                  }
                }
              }
            }
          }
        }
      }
      _xblockexpression = command.getInput();
    }
    return _xblockexpression;
  }
  
  public Record outputRecord(final Command command) {
    Record _xblockexpression = null;
    {
      final OutputRecordReference output = command.getOutput();
      Record _record = null;
      if (output!=null) {
        _record=output.record();
      }
      final boolean hasRecord = (_record != null);
      if (hasRecord) {
        final OutputRecordReference output_1 = command.getOutput();
        Record _record_1 = null;
        if (output_1!=null) {
          _record_1=output_1.record();
        }
        return _record_1;
      }
      if ((command instanceof Create)) {
        final EntityReference entityReference = ((Create)command).getEntity();
        return entityReference.getEntity();
      } else {
        if ((command instanceof CreateBulk)) {
          return null;
        } else {
          if ((command instanceof CreateMerge)) {
            final EntityReference entityReference_1 = ((CreateMerge)command).getEntity();
            return entityReference_1.getEntity();
          } else {
            if ((command instanceof Retrieve)) {
              final EntityReference entityReference_2 = ((Retrieve)command).getEntity();
              return entityReference_2.getEntity();
            } else {
              if ((command instanceof Delete)) {
                return null;
              } else {
                if ((command instanceof Update)) {
                  final EntityReference entityReference_3 = ((Update)command).getEntity();
                  return entityReference_3.getEntity();
                } else {
                  if ((command instanceof UpdateMerge)) {
                    final EntityReference entityReference_4 = ((UpdateMerge)command).getEntity();
                    return entityReference_4.getEntity();
                  }
                }
              }
            }
          }
        }
      }
      final OutputRecordReference output_2 = command.getOutput();
      Record _record_2 = null;
      if (output_2!=null) {
        _record_2=output_2.record();
      }
      _xblockexpression = _record_2;
    }
    return _xblockexpression;
  }
  
  public String inputType(final Command command) {
    String _xblockexpression = null;
    {
      final InputRecordReference input = command.getInput();
      Record _record = null;
      if (input!=null) {
        _record=input.record();
      }
      final boolean hasRecord = (_record != null);
      if (hasRecord) {
        final InputRecordReference input_1 = command.getInput();
        Record _record_1 = null;
        if (input_1!=null) {
          _record_1=input_1.record();
        }
        String _recordClassfiedName = null;
        if (_record_1!=null) {
          _recordClassfiedName=this.getRecordClassfiedName(_record_1);
        }
        return _recordClassfiedName;
      }
      if ((command instanceof Create)) {
        return this.entityType(((Create)command));
      } else {
        if ((command instanceof CreateBulk)) {
          final EntityReference entityReference = ((CreateBulk)command).getEntity();
          return this.entityType(entityReference);
        } else {
          if ((command instanceof CreateMerge)) {
            return this.entityType(((CreateMerge)command));
          } else {
            if ((command instanceof Retrieve)) {
              final String entityType = this.entityType(((Retrieve)command));
              return (entityType + ".Id");
            } else {
              if ((command instanceof Delete)) {
                final String entityType_1 = this.entityType(((Delete)command));
                return (entityType_1 + ".Id");
              } else {
                if ((command instanceof Update)) {
                  return this.entityType(((Update)command));
                } else {
                  if ((command instanceof UpdateMerge)) {
                    return this.entityType(((UpdateMerge)command));
                  }
                }
              }
            }
          }
        }
      }
      final InputRecordReference input_2 = command.getInput();
      Record _record_2 = null;
      if (input_2!=null) {
        _record_2=input_2.record();
      }
      String _recordClassfiedName_1 = null;
      if (_record_2!=null) {
        _recordClassfiedName_1=this.getRecordClassfiedName(_record_2);
      }
      _xblockexpression = _recordClassfiedName_1;
    }
    return _xblockexpression;
  }
  
  public String getRecordClassfiedName(final Record record) {
    String _xblockexpression = null;
    {
      String result = null;
      if ((record instanceof EntityRecord)) {
        final EntityReference entityReference = ((EntityRecord)record).getEntity();
        final Entity entity = entityReference.getEntity();
        final String name = entity.getName();
        final String prefix = (name + ".");
        final String recordName = ((EntityRecord) record).getRecordName();
        return (prefix + recordName);
      }
      result = record.getRecordNameUnversioned();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  public String outputType(final Command command) {
    String _xblockexpression = null;
    {
      final OutputRecordReference output = command.getOutput();
      Record _record = null;
      if (output!=null) {
        _record=output.record();
      }
      final boolean hasRecord = (_record != null);
      if (hasRecord) {
        final OutputRecordReference output_1 = command.getOutput();
        Record _record_1 = null;
        if (output_1!=null) {
          _record_1=output_1.record();
        }
        String _recordClassfiedName = null;
        if (_record_1!=null) {
          _recordClassfiedName=this.getRecordClassfiedName(_record_1);
        }
        return _recordClassfiedName;
      }
      if ((command instanceof Create)) {
        return this.entityType(((Create)command));
      } else {
        if ((command instanceof CreateBulk)) {
          return null;
        } else {
          if ((command instanceof CreateMerge)) {
            return this.entityType(((CreateMerge)command));
          } else {
            if ((command instanceof Retrieve)) {
              return this.entityType(((Retrieve)command));
            } else {
              if ((command instanceof Delete)) {
                return null;
              } else {
                if ((command instanceof Update)) {
                  return this.entityType(((Update)command));
                } else {
                  if ((command instanceof UpdateMerge)) {
                    return this.entityType(((UpdateMerge)command));
                  }
                }
              }
            }
          }
        }
      }
      final OutputRecordReference output_2 = command.getOutput();
      Record _record_2 = null;
      if (output_2!=null) {
        _record_2=output_2.record();
      }
      String _recordClassfiedName_1 = null;
      if (_record_2!=null) {
        _recordClassfiedName_1=this.getRecordClassfiedName(_record_2);
      }
      _xblockexpression = _recordClassfiedName_1;
    }
    return _xblockexpression;
  }
  
  public String toClassifiedFirstUpper(final String string) {
    String result = null;
    if ((string == null)) {
      return null;
    }
    final String[] parts = string.split("\\.");
    final StringJoiner ret = new StringJoiner(".");
    final Consumer<String> _function = (String it) -> {
      final String upper = StringExtensions.toFirstUpper(it);
      ret.add(upper);
    };
    ((List<String>)Conversions.doWrapArray(parts)).forEach(_function);
    result = ret.toString();
    return result;
  }
  
  public String toFirstPartUpper(final String string) {
    if ((string == null)) {
      return null;
    }
    final String[] parts = string.split("\\.");
    boolean _isEmpty = ((List<String>)Conversions.doWrapArray(parts)).isEmpty();
    if (_isEmpty) {
      return null;
    }
    final String first = parts[0];
    return StringExtensions.toFirstUpper(first);
  }
  
  public String entityType(final Entity entity) {
    final String name = entity.getName();
    return StringExtensions.toFirstUpper(name);
  }
  
  public String entityType(final EntityReference entity) {
    final Entity entityValue = entity.getEntity();
    return this.entityType(entityValue);
  }
  
  public String entityType(final Create command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final CreateMerge command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final Retrieve command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final br.com.quabelix.sdl.model.List command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final Delete command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final Update command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String entityType(final UpdateMerge command) {
    final EntityReference entity = command.getEntity();
    return this.entityType(entity);
  }
  
  public String inputArgName(final Command command) {
    boolean _and = false;
    final InputRecordReference input = command.getInput();
    Record _record = null;
    if (input!=null) {
      _record=input.record();
    }
    final boolean hasRecord = (_record != null);
    if (!hasRecord) {
      _and = false;
    } else {
      final InputRecordReference input_1 = command.getInput();
      Record _record_1 = null;
      if (input_1!=null) {
        _record_1=input_1.record();
      }
      final boolean _not = (!(_record_1 instanceof EntityRecord));
      _and = _not;
    }
    if (_and) {
      return "request";
    }
    if ((command instanceof Create)) {
      return this.entityInputArgName(((Create)command));
    } else {
      if ((command instanceof CreateMerge)) {
        return this.entityInputArgName(((CreateMerge)command));
      } else {
        if ((command instanceof Retrieve)) {
          return this.entityInputArgName(((Retrieve)command));
        } else {
          if ((command instanceof br.com.quabelix.sdl.model.List)) {
            return this.entityInputArgName(((br.com.quabelix.sdl.model.List)command));
          } else {
            if ((command instanceof Delete)) {
              return this.entityInputArgName(((Delete)command));
            } else {
              if ((command instanceof Update)) {
                return this.entityInputArgName(((Update)command));
              } else {
                if ((command instanceof UpdateMerge)) {
                  return this.entityInputArgName(((UpdateMerge)command));
                }
              }
            }
          }
        }
      }
    }
    return "request";
  }
  
  public String entityInputArgName(final Create create) {
    return "toCreate";
  }
  
  public String entityInputArgName(final CreateMerge createMerge) {
    return "toCreateMerge";
  }
  
  public String entityInputArgName(final Retrieve create) {
    return "id";
  }
  
  public String entityInputArgName(final br.com.quabelix.sdl.model.List create) {
    return "pageRequest";
  }
  
  public String entityInputArgName(final Delete create) {
    return "id";
  }
  
  public String entityInputArgName(final Update create) {
    return "toUpdate";
  }
  
  public String entityInputArgName(final UpdateMerge create) {
    return "toUpdateMerge";
  }
  
  public Slot getEntityId(final Entity entity) {
    EList<Slot> _slots = entity.getSlots();
    return IterableExtensions.<Slot>head(_slots);
  }
  
  public Iterable<Slot> getRegularSlots(final Entity entity) {
    EList<Slot> _slots = entity.getSlots();
    return IterableExtensions.<Slot>tail(_slots);
  }
  
  public Iterable<Slot> getInternationalizableSlots(final Entity entity) {
    EList<Slot> _slots = entity.getSlots();
    final Function1<Slot, Boolean> _function = (Slot it) -> {
      return Boolean.valueOf(it.isInternationalizable());
    };
    return IterableExtensions.<Slot>filter(_slots, _function);
  }
  
  public Iterable<Slot> getNotInternationalizableSlots(final Entity entity) {
    EList<Slot> _slots = entity.getSlots();
    final Function1<Slot, Boolean> _function = (Slot it) -> {
      boolean _isInternationalizable = it.isInternationalizable();
      return Boolean.valueOf((!_isInternationalizable));
    };
    return IterableExtensions.<Slot>filter(_slots, _function);
  }
  
  public boolean getHasInternationalizableSlots(final Entity entity) {
    final Iterable<Slot> internationalizableSlots = this.getInternationalizableSlots(entity);
    boolean _isEmpty = IterableExtensions.isEmpty(internationalizableSlots);
    return (!_isEmpty);
  }
  
  protected boolean isUUIDSlotType(final Slot slot) {
    boolean result = false;
    boolean _and = false;
    final TypeReference slotType = slot.getSlotType();
    if (!(slotType instanceof BasicTypeReference)) {
      _and = false;
    } else {
      final TypeReference _slotType = slot.getSlotType();
      boolean _isUUIDType = this.isUUIDType(((BasicTypeReference) _slotType));
      _and = _isUUIDType;
    }
    result = _and;
    return result;
  }
  
  protected boolean isUUIDType(final BasicTypeReference basicType) {
    boolean _and = false;
    if (basicType == null) {
      _and = false;
    } else {
      String _basicType = basicType.getBasicType();
      boolean _equalsIgnoreCase = _basicType.equalsIgnoreCase("uuid");
      _and = _equalsIgnoreCase;
    }
    return _and;
  }
  
  public boolean isPageRequestInput(final Command command) {
    boolean _and = false;
    boolean _and_1 = false;
    if (command == null) {
      _and_1 = false;
    } else {
      InputRecordReference _input = command.getInput();
      boolean _tripleNotEquals = (_input != null);
      _and_1 = _tripleNotEquals;
    }
    if (!_and_1) {
      _and = false;
    } else {
      InputRecordReference _input_1 = command.getInput();
      Record _record = _input_1.record();
      _and = (_record instanceof EntityRecord);
    }
    return _and;
  }
  
  public boolean isPagedResultsOutput(final Command command) {
    boolean _and = false;
    boolean _and_1 = false;
    if (command == null) {
      _and_1 = false;
    } else {
      OutputRecordReference _output = command.getOutput();
      boolean _tripleNotEquals = (_output != null);
      _and_1 = _tripleNotEquals;
    }
    if (!_and_1) {
      _and = false;
    } else {
      OutputRecordReference _output_1 = command.getOutput();
      Record _record = _output_1.record();
      _and = (_record instanceof EntityRecord);
    }
    return _and;
  }
  
  public static MetadataRecordReference getMetadataRecordReference(final Slotted slotted) {
    Object _xblockexpression = null;
    {
      if (!(slotted instanceof NestedRecord)) {
        return null;
      }
      final ServiceElement owner = ((NestedRecord) slotted).owner();
      if ((owner instanceof Command)) {
        return ((Command)owner).getMetadata();
      } else {
        if ((owner instanceof Signal)) {
          return ((Signal)owner).getMetadata();
        }
      }
      _xblockexpression = null;
    }
    return ((MetadataRecordReference)_xblockexpression);
  }
  
  public static Map<String, Metadata> getMetadata(final MetadataRecordReference meta) {
    HashMap<String, Metadata> _xblockexpression = null;
    {
      if ((meta == null)) {
        return null;
      }
      if (!(meta instanceof NestedMetadataRecordReference)) {
        return null;
      }
      final NestedMetadataRecordReference nestedMetadata = (NestedMetadataRecordReference) meta;
      final HashMap<String, Metadata> metadata = CollectionLiterals.<String, Metadata>newHashMap();
      final EMetadataSection metadataSectionHolder = nestedMetadata.getMetadata();
      final EList<Metadata> metadataSection = metadataSectionHolder.getMetadataSection();
      final List<Metadata> list = IterableExtensions.<Metadata>toList(metadataSection);
      final Function1<Metadata, Boolean> _function = (Metadata it) -> {
        return Boolean.valueOf((it != null));
      };
      final Iterable<Metadata> filtered = IterableExtensions.<Metadata>filter(list, _function);
      final Consumer<Metadata> _function_1 = (Metadata it) -> {
        final String name = it.getName();
        metadata.put(name, it);
      };
      filtered.forEach(_function_1);
      _xblockexpression = metadata;
    }
    return _xblockexpression;
  }
  
  public static StringMetadata getDeprecatedMetadata(final MetadataRecordReference metadata) {
    Metadata _xblockexpression = null;
    {
      Map<String, Metadata> metadataMap = null;
      if ((metadata != null)) {
        metadataMap = AbstractGenerator.getMetadata(metadata);
      }
      Metadata _get = null;
      if (metadataMap!=null) {
        _get=metadataMap.get("deprecated");
      }
      _xblockexpression = _get;
    }
    return ((StringMetadata) _xblockexpression);
  }
  
  public boolean isServiceModelVersionSupport() {
    final Version VERSION_SUPPORT = new Version(7, 28, 0);
    try {
      final Map<String, String> properties = this.getProperties();
      final String resolved = GeneratorOption.resolveProperty(properties, "generator.java.serviceModel.version");
      final Version serviceModelVersion = new Version(resolved);
      final int comparison = serviceModelVersion.compareTo(VERSION_SUPPORT);
      if ((comparison >= 0)) {
        return true;
      }
      return false;
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        return false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
}
