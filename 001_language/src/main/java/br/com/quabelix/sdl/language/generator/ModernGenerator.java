/*
 * Abstract base for generators that walk the SDL model and emit files through per-kind hooks that
 * subclasses implement. doGenerate visits elements in a fixed order: commands and signals sorted
 * by version, then events, enumerations and public records, then shared entity files, each entity,
 * each service, all project services, and finally project-level files, but only when checkIn
 * succeeds. Helper methods let subclasses decide which entities are active, gather the generatable
 * payload records of any service element by its runtime type, and spot slots whose type refers to
 * a record. Dependency is a plain holder for build coordinates.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public abstract class ModernGenerator extends AbstractGenerator {
  /**
   * Gives no resources, passing null to the two-argument constructor.
   */
  public ModernGenerator(final String toggleId) {
    this(toggleId, null);
  }

  public ModernGenerator(final String toggleId, final SDLResources resources) {
    super(toggleId, resources);
  }

  /**
   * Tells if a given entity is active for generation
   * @param entity The name of the entity to verify
   * @return If the entity is active
   */
  public boolean isEntityActive(final String entity) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      // The property key is the fixed prefix plus the raw entity name, so entity "Customer" is
      // looked up as "generator.java.entity.Customer", with "true" passed to isEnabled alongside
      // it.
      final String key = new StringBuilder("generator.java.entity.").append(entity).toString();
      result = this.isEnabled(key, "true");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * Returns true as soon as one entity's name passes isEntityActive, because the filter is lazy
   * and isEmpty only needs one match. An empty iterable, or one where every entity is inactive,
   * gives false.
   */
  public boolean hasActiveEntities(final Iterable<Entity> entities) {
    final Function1<Entity, Boolean> _function = (Entity entity) -> {
      String name = entity.getName();
      return this.isEntityActive(name);
    };
    final Iterable<Entity> activeEntities = IterableExtensions.<Entity>filter(entities, _function);
    boolean _isEmpty = IterableExtensions.isEmpty(activeEntities);
    return (!_isEmpty);
  }

  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    Collection<Command> _commands = this.getCommands();
    final Function1<Command, Integer> _function = (Command it) -> {
      return Integer.valueOf(it.getVersion());
    };
    // sortBy builds a new list ordered by ascending version, so commands with versions 3, 1, 2 are
    // generated as 1, 2, 3. The collection returned by getCommands is left unchanged.
    List<Command> _sortBy = IterableExtensions.<Command, Integer>sortBy(_commands, _function);
    final Consumer<Command> _function_1 = (Command it) -> {
      int _version = it.getVersion();
      // The version is passed as its own argument, and generation starts at the root path "/".
      this.generateFilesForCommand(it, _version, fsa, "/");
    };
    _sortBy.forEach(_function_1);
    Collection<Signal> _signals = this.getSignals();
    final Function1<Signal, Integer> _function_2 = (Signal it) -> {
      return Integer.valueOf(it.getVersion());
    };
    // Signals are ordered by version in the same way as commands before their hook runs.
    List<Signal> _sortBy_1 = IterableExtensions.<Signal, Integer>sortBy(_signals, _function_2);
    final Consumer<Signal> _function_3 = (Signal it) -> {
      int _version = it.getVersion();
      this.generateFilesForSignal(it, _version, fsa, "/");
    };
    _sortBy_1.forEach(_function_3);
    // Events, enumerations and public records are not sorted and are visited in the order their
    // collections give.
    Collection<Event> _events = this.getEvents();
    final Consumer<Event> _function_4 = (Event it) -> {
      this.generateFilesForEvent(it, fsa, "/");
    };
    _events.forEach(_function_4);
    Collection<Enumeration> _enumerations = this.getEnumerations();
    final Consumer<Enumeration> _function_5 = (Enumeration it) -> {
      this.generateFilesForEnumeration(it, fsa, "/");
    };
    _enumerations.forEach(_function_5);
    Collection<PublicRecord> _publicRecords = this.getPublicRecords();
    final Consumer<PublicRecord> _function_6 = (PublicRecord it) -> {
      this.generateFilesForRecord(it, fsa, "/");
    };
    _publicRecords.forEach(_function_6);
    // The shared entity files receive the full, unfiltered entity collection and are generated
    // once, before any per-entity hook runs.
    this.generateCommonFilesForEntities(this.getEntities(), fsa, "/");
    Collection<Entity> _entities = this.getEntities();
    final Consumer<Entity> _function_7 = (Entity it) -> {
      this.generateFilesForEntity(it, fsa, "/");
    };
    _entities.forEach(_function_7);
    Collection<Service> _services = this.getServices();
    final Consumer<Service> _function_8 = (Service it) -> {
      this.generateFilesForService(it, fsa, "/");
    };
    _services.forEach(_function_8);
    // Unlike the per-service loop above, this call gets its collection from getAllProjectServices.
    this.generateFilesForAllServices(this.getAllProjectServices(), fsa, "/");
    // Project files are generated only when checkIn returns true. The finally block ensures
    // checkOut follows a successful checkIn even if generation throws, and checkOut is not called
    // when checkIn returns false.
    boolean _checkIn = this.checkIn();
    if (_checkIn) {
      try {
        Collection<Service> _services_1 = this.getServices();
        this.generateFilesForProject(_services_1, fsa, "/");
      } finally {
        this.checkOut();
      }
    }
  }

  /**
   * Returns the given root unchanged.
   */
  public String getSourceRoot(final String root) {
    return root;
  }

  protected abstract void generateFilesForProject(final Collection<Service> services, final IFileSystemAccess fsa, final String path);

  /**
   * Fallback for non-null elements of kinds not matched by a more specific overload in
   * collectPayloads; it contributes nothing.
   */
  protected void _collectPayloads(final Collection<Slotted> result, final ServiceElement entity) {
  }

  protected void _collectPayloads(final Collection<Slotted> result, final PublicRecord entity) {
    this.addPayload(result, entity);
  }

  /**
   * Collects the entity record and its three derived payloads: id, page request and paged results.
   * addPayload drops any that are null or not marked for generation.
   */
  protected void _collectPayloads(final Collection<Slotted> result, final Entity entity) {
    this.addPayload(result, entity);
    EntityRecord _idPayload = entity.getIdPayload();
    this.addPayload(result, _idPayload);
    EntityRecord _pageRequestPayload = entity.getPageRequestPayload();
    this.addPayload(result, _pageRequestPayload);
    EntityRecord _pagedResultsPayload = entity.getPagedResultsPayload();
    this.addPayload(result, _pagedResultsPayload);
  }

  /**
   * The input is skipped when it is a page request and the output when it is a paged result,
   * presumably because those records are produced elsewhere. A missing reference yields a null
   * record, which addPayload discards. The error record is always offered.
   */
  protected void _collectPayloads(final Collection<Slotted> result, final Command entity) {
    boolean _isPageRequestInput = this.isPageRequestInput(entity);
    boolean _not = (!_isPageRequestInput);
    if (_not) {
      InputRecordReference _input = entity.getInput();
      Record _record = null;
      if (_input!=null) {
        _record=_input.record();
      }
      this.addPayload(result, _record);
    }
    boolean _isPagedResultsOutput = this.isPagedResultsOutput(entity);
    boolean _not_1 = (!_isPagedResultsOutput);
    if (_not_1) {
      OutputRecordReference _output = entity.getOutput();
      Record _record_1 = null;
      if (_output!=null) {
        _record_1=_output.record();
      }
      this.addPayload(result, _record_1);
    }
    ErrorOutputRecordReference _error = entity.getError();
    Record _record_2 = null;
    if (_error!=null) {
      _record_2=_error.record();
    }
    this.addPayload(result, _record_2);
  }

  /**
   * A signal contributes only its payload record. A null payload reference leads to nothing being
   * added.
   */
  protected void _collectPayloads(final Collection<Slotted> result, final Signal entity) {
    RecordReference _payload = entity.payload();
    Record _record = null;
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(result, _record);
  }

  /**
   * Same as for signals: only the event's payload record is offered, and a null reference adds
   * nothing.
   */
  protected void _collectPayloads(final Collection<Slotted> result, final Event entity) {
    RecordReference _payload = entity.payload();
    Record _record = null;
    if (_payload!=null) {
      _record=_payload.record();
    }
    this.addPayload(result, _record);
  }

  /**
   * Adds the element only when it is non-null and isGenerateElement is true. There is no duplicate
   * check here, so whether repeated records are kept depends on the collection the caller passes
   * in.
   */
  protected void addPayload(final Collection<Slotted> result, final Slotted it) {
    boolean _xifexpression = false;
    if ((it == null)) {
      _xifexpression = false;
    } else {
      _xifexpression = it.isGenerateElement();
    }
    final boolean canAdd = _xifexpression;
    if (canAdd) {
      result.add(it);
    }
  }

  /**
   * True only when the slot type is a NamedUserTypeReference whose referred type is a Record. A
   * null or non-reference slot type fails the instanceof test and gives false.
   */
  protected boolean isChildRecord(final Slot it) {
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      TypeReference _slotType = it.getSlotType();
      if ((!(_slotType instanceof NamedUserTypeReference))) {
        _xifexpression = false;
      } else {
        TypeReference _slotType_1 = it.getSlotType();
        NamedUserType _referredType = ((NamedUserTypeReference) _slotType_1).getReferredType();
        _xifexpression = (_referredType instanceof Record);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }

  protected abstract void generateFilesForService(final Service element, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForRecord(final Record element, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForEnumeration(final Enumeration element, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForEvent(final Event element, final IFileSystemAccess fsa, final String path);

  /**
   * doGenerate passes element.getVersion() as version, so the two always agree when called from
   * there.
   */
  protected abstract void generateFilesForCommand(final Command element, final int version, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForSignal(final Signal element, final int version, final IFileSystemAccess fsa, final String path);

  protected abstract void generateCommonFilesForEntities(final Collection<Entity> entities, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForEntity(final Entity element, final IFileSystemAccess fsa, final String path);

  protected abstract void generateFilesForAllServices(final Collection<Service> services, final IFileSystemAccess fsa, final String path);

  /**
   * Dispatches on runtime type. Checks run in this order, so an element matching several types
   * goes to the first overload that fits. Any other non-null element reaches the no-op fallback,
   * and a null element throws IllegalArgumentException listing both arguments.
   */
  protected void collectPayloads(final Collection<Slotted> result, final ServiceElement it) {
    if (it instanceof Entity) {
      this._collectPayloads(result, (Entity)it);
      return;
    } else if (it instanceof Event) {
      this._collectPayloads(result, (Event)it);
      return;
    } else if (it instanceof Signal) {
      this._collectPayloads(result, (Signal)it);
      return;
    } else if (it instanceof Command) {
      this._collectPayloads(result, (Command)it);
      return;
    } else if (it instanceof PublicRecord) {
      this._collectPayloads(result, (PublicRecord)it);
      return;
    } else if (it != null) {
      this._collectPayloads(result, it);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(result, it).toString());
    }
  }

  /**
   * Mutable holder of build coordinates. The three-argument constructor leaves exclusions null
   * rather than empty, so readers must handle null.
   */
  public static class Dependency {
    public Dependency(final String group, final String artifact, final String version, final List<ModernGenerator.Dependency> exclusions) {
      this.groupId = group;
      this.artifactId = artifact;
      this.version = version;
      this.exclusions = exclusions;
    }

    public Dependency(final String group, final String artifact, final String version) {
      this(group, artifact, version, null);
    }

    public String groupId;

    public String artifactId;

    public String version;

    public List<ModernGenerator.Dependency> exclusions;
  }
}
