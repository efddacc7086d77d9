/*
 * Builds one SQL migration script for each service that has entities. The script holds
 * create-table statements for every entity, a companion "_i18n" table for entities with
 * internationalizable slots, and join tables for multivalued entity references, followed by the
 * primary, foreign and unique key constraints. doGenerate picks the services, generate builds the
 * file path, and generateSQLForEntities calls generateJPAEntitySQL for each entity. Those calls
 * share one AdditionalOperations accumulator, which gathers join tables and constraints so they
 * are written after all entity tables. Table, column and constraint names come from
 * generateJPADatabaseName and are limited to 30 characters by generateSafeDatabaseConstraintName.
 * Database-specific types come from the abstract methods and from overriding
 * internalSdlTypeRefenceToSQLType.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.EntityUtils;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public abstract class SqlGenerator extends AbstractGenerator {
  /**
   * Same text as the value getJPAEntityEnumType keeps as its one alternative to "STRING".
   */
  public static final String ENUM_TYPE_ORDINAL = "ORDINAL";
  
  /**
   * Name of the extra column added to customizable entities; it is also passed to getSqlJsonType
   * and generateCustomIndex, so the column type and its index refer to the same column.
   */
  private final static String CUSTOM_COLUMN_NAME = "ext";
  
  /**
   * Result of getRelationshipType: ONE when the first matching slot is single-valued, MANY when it
   * is multivalued; a missing reference is reported as null, not as a constant.
   */
  protected static enum RelationshipType {
    ONE,
    MANY;
  }
  
  /**
   * Collects statements while entity tables are rendered, one list per script section;
   * generateSQLForEntities writes the lists after every create table, because a foreign key may
   * name a table that appears later in the entity list.
   */
  private static class AdditionalOperations {
    private final ArrayList<String> primaryKeys = new ArrayList<String>();
    
    private final ArrayList<String> foreignKeys = new ArrayList<String>();
    
    private final ArrayList<String> uniqueKeys = new ArrayList<String>();
    
    private final ArrayList<String> joinTables = new ArrayList<String>();
  }
  
  public SqlGenerator(final String toggleId) {
    super(toggleId);
  }
  
  /**
   * SQL type of the "locale" column in each i18n table, which is part of that table's composite
   * primary key.
   */
  protected abstract CharSequence sqlLanguageIdType();
  
  /**
   * runs the generator logic
   */
  @Override
  public void doGenerate(final IFileSystemAccess fsa) {
    // Output is skipped when JPA entity generation is off, and also when EDL is enabled even if
    // entity generation is on.
    boolean _or = false;
    boolean _isGenerateJPAEntityEnabled = this.isGenerateJPAEntityEnabled();
    boolean _not = (!_isGenerateJPAEntityEnabled);
    if (_not) {
      _or = true;
    } else {
      boolean _isEDLEnabled = this.isEDLEnabled();
      _or = _isEDLEnabled;
    }
    if (_or) {
      return;
    }
    final Collection<Service> services = this.getServices();
    // Only Entity elements are passed on; a service with no entities produces no file at all.
    final Consumer<Service> _function = (Service service) -> {
      final Iterable<Entity> entities = Iterables.<Entity>filter(service.getElements(), Entity.class);
      boolean _isEmpty = IterableExtensions.isEmpty(entities);
      boolean _not_1 = (!_isEmpty);
      if (_not_1) {
        this.generate(service, fsa, entities);
      }
    };
    services.forEach(_function);
  }
  
  private void generate(final Service service, final IFileSystemAccess fsa, final Iterable<Entity> entities) {
    final CharSequence database = this.getDatabaseName();
    final LocalDateTime now = LocalDateTime.now();
    final DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS");
    final String generationDate = now.format(format);
    final LocalDateTime nowVersion = LocalDateTime.now();
    // The version stamp holds 17 digits, year down to milliseconds, with no separators, so file
    // names sort in the order they were generated.
    final DateTimeFormatter formatVersion = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    final String version = nowVersion.format(formatVersion);
    String _domain = service.domain();
    // Example path: entities_resources/db_sample/migration_sample/<domain>/<service
    // name>/<database name>/V<stamp>__Create_Entities.sql.
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("entities_resources/db_sample/migration_sample/");
    _builder.append(_domain, "");
    _builder.append("/");
    String _name = service.getName();
    _builder.append(_name, "");
    _builder.append("/");
    _builder.append(database, "");
    _builder.append("/V");
    _builder.append(version, "");
    _builder.append("__Create_Entities.sql");
    final String createEntitiesScriptFilePath = _builder.toString();
    final String databaseName = database.toString();
    final CharSequence sql = this.generateSQLForEntities(databaseName, entities, generationDate);
    this.generateFile(fsa, createEntitiesScriptFilePath, sql);
  }
  
  /**
   * Returns the full script text: a header comment, then the entity tables, then the join tables,
   * primary keys, foreign keys and unique keys, each under its own heading.
   */
  public CharSequence generateSQLForEntities(final String database, final Iterable<Entity> entities, final String generationDate) {
    CharSequence _xifexpression = null;
    // A new accumulator for each call keeps the constraints of one service out of another
    // service's script.
    final SqlGenerator.AdditionalOperations additionalOperations = new SqlGenerator.AdditionalOperations();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* Database: ");
    _builder.append(database, "");
    _builder.append(". Generation date: ");
    _builder.append(generationDate, "");
    _builder.append(" */");
    _builder.newLineIfNotEmpty();
    final Functions.Function1<Entity, CharSequence> _function = (Entity it) -> {
      return this.generateJPAEntitySQL(additionalOperations, it);
    };
    // The map is lazy: generateJPAEntitySQL runs only when the join below iterates it, so that
    // join has to come before the accumulator lists are read further down.
    final Iterable<CharSequence> _map = IterableExtensions.<Entity, CharSequence>map(entities, _function);
    String _join = StringUtils.join(_map, "\n");
    _builder.append(_join, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/* Join Tables */");
    _builder.newLine();
    String _join_1 = StringUtils.join(additionalOperations.joinTables, "\n");
    _builder.append(_join_1, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/* Primary Key Constraints */");
    _builder.newLine();
    String _join_2 = StringUtils.join(additionalOperations.primaryKeys, "\n");
    _builder.append(_join_2, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/* Foreign Key Constraints */");
    _builder.newLine();
    String _join_3 = StringUtils.join(additionalOperations.foreignKeys, "\n");
    _builder.append(_join_3, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/* Unique Key Constraints */");
    _builder.newLine();
    String _join_4 = StringUtils.join(additionalOperations.uniqueKeys, "\n");
    _builder.append(_join_4, "");
    _builder.newLineIfNotEmpty();
    _xifexpression = _builder;
    return _xifexpression;
  }
  
  /**
   * Renders the create table statement(s) for one entity and adds its key constraints, foreign
   * keys and join tables to additionalOperations. The return value holds only table and index
   * text.
   */
  public CharSequence generateJPAEntitySQL(final SqlGenerator.AdditionalOperations additionalOperations, final Entity entity) {
    CharSequence _xifexpression = null;
    final String entityName = entity.getName();
    // For example, entity "OrderItem" gives table "order_item" and, when needed, the companion
    // table "order_item_i18n".
    final String tableName = SqlGenerator.generateJPADatabaseName(entityName);
    final String tableNameI18n = (tableName + "_i18n");
    final Slot _entityId = entity.entityId();
    final String idFieldName = _entityId.getName();
    final String idColumnName = SqlGenerator.generateJPADatabaseName(idFieldName);
    // Internationalizable slots are left out here; they become columns of the i18n table built
    // further down.
    final Iterable<Slot> slots = this.getNotInternationalizableSlots(entity);
    // With table "order_item" and id column "id" the name is "pk_order_item_id" (16 characters, so
    // nothing is shortened).
    final String primaryKeyName = SqlGenerator.generateSafeDatabaseConstraintName("pk_", tableName, "_", idColumnName);
    // Foreign keys and join tables for referencing slots go into the accumulator before the table
    // text is built; nothing from this step appears in the returned text.
    final Consumer<Slot> _function = (Slot it) -> {
      this.generateReferencedEntityForeignKey(additionalOperations, tableName, entity, it);
    };
    slots.forEach(_function);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("alter table ");
    _builder.append(tableName, "");
    _builder.append(" add constraint ");
    _builder.append(primaryKeyName, "");
    _builder.append(" primary key(");
    _builder.append(idColumnName, "");
    _builder.append(");");
    final String primaryKeyOperation = _builder.toString();
    additionalOperations.primaryKeys.add(primaryKeyOperation);
    // The i18n table's key is (order_item_id, locale), so each entity row can hold one translation
    // per locale. The i18n owner column also gets a foreign key to the main table's id column.
    boolean _hasInternationalizableSlots = this.getHasInternationalizableSlots(entity);
    if (_hasInternationalizableSlots) {
      final String primaryKeyNameI18n = SqlGenerator.generateSafeDatabaseConstraintName("pk_", tableNameI18n, "_locale", "");
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("alter table ");
      _builder_1.append(tableNameI18n, "");
      _builder_1.append(" add constraint ");
      _builder_1.append(primaryKeyNameI18n, "");
      _builder_1.append(" primary key(");
      _builder_1.append(tableName, "");
      _builder_1.append("_");
      _builder_1.append(idColumnName, "");
      _builder_1.append(", locale);");
      final String primaryKeyI18nOperation = _builder_1.toString();
      additionalOperations.primaryKeys.add(primaryKeyI18nOperation);
      SqlGenerator.generateForeignKey(additionalOperations, tableNameI18n, tableName, (tableName + ("_" + idColumnName)), idColumnName);
    }
    // Multivalued slots get no column. Those that reference an entity are stored in the join table
    // made by generateReferencedEntityForeignKey; other multivalued slots produce nothing in this
    // script.
    final Functions.Function1<Slot, Boolean> _function_1 = (Slot it) -> {
      boolean _isMultivalued = it.isMultivalued();
      return Boolean.valueOf((!_isMultivalued));
    };
    final Iterable<Slot> slotsThatNeedColumn = IterableExtensions.<Slot>filter(slots, _function_1);
    StringConcatenation _builder_2 = new StringConcatenation();
    _builder_2.append("/* Entity ");
    String _name = entity.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder_2.append(_firstUpper, "");
    _builder_2.append("Entity */");
    _builder_2.newLineIfNotEmpty();
    _builder_2.append("create table ");
    _builder_2.append(tableName, "");
    _builder_2.append(" (");
    _builder_2.newLineIfNotEmpty();
    _builder_2.append("	");
    final Functions.Function1<Slot, String> _function_2 = (Slot it) -> {
      StringConcatenation _builder_3 = new StringConcatenation();
      String _name_1 = it.getName();
      final String fieldName = SqlGenerator.generateJPADatabaseName(_name_1);
      _builder_3.append(fieldName, "");
      _builder_3.append(" ");
      final CharSequence fieldType = this.toSQLType(it);
      _builder_3.append(fieldType, "");
      boolean _required = it.required();
      if (_required) {
        _builder_3.append(" NOT NULL");
      }
      String _name_2 = it.getName();
      String _name_3 = it.getName();
      final String goodName = SqlGenerator.generateJPADatabaseName(_name_3);
      boolean _notEquals = (!Objects.equal(_name_2, goodName));
      if (_notEquals) {
        _builder_3.append(" /* ");
        String _name_4 = it.getName();
        _builder_3.append(_name_4, "");
        _builder_3.append(" */");
      }
      return _builder_3.toString();
    };
    final Iterable<String> _map = IterableExtensions.<Slot, String>map(slotsThatNeedColumn, _function_2);
    String _join = StringUtils.join(_map, ",\n");
    // The tab passed as indentation is applied after every line break inside the joined text, so
    // each column line after the first is also indented.
    _builder_2.append(_join, "	");
    // Customizable entities get one more column named "ext". Its type comes from getSqlExtType in
    // legacy mode and from getSqlJsonType otherwise.
    final boolean customizable = entity.isCustomizable();
    if (customizable) {
      _builder_2.append(",");
      _builder_2.newLineIfNotEmpty();
      _builder_2.append("	");
      _builder_2.append(SqlGenerator.CUSTOM_COLUMN_NAME, "	");
      _builder_2.append(" ");
      final boolean legacyCustomGenerator = this.isCustomGeneratorLegacy();
      if (legacyCustomGenerator) {
        CharSequence _sqlExtType = this.getSqlExtType();
        _builder_2.append(_sqlExtType, "	");
      } else {
        CharSequence _sqlJsonType = this.getSqlJsonType(tableName, SqlGenerator.CUSTOM_COLUMN_NAME);
        _builder_2.append(_sqlJsonType, "	");
      }
    }
    // Ends the last column line so the closing parenthesis sits on its own line.
    _builder_2.newLineIfNotEmpty();
    _builder_2.append(");");
    _builder_2.newLine();
    _builder_2.newLine();
    boolean _hasInternationalizableSlots_1 = this.getHasInternationalizableSlots(entity);
    // The i18n table has an owner column "<table>_<id column>" with the entity id's type, a locale
    // column, and one column per internationalizable slot. Unlike the main table, these slot
    // columns never get NOT NULL or the original-name comment.
    if (_hasInternationalizableSlots_1) {
      _builder_2.append("create table ");
      _builder_2.append(tableNameI18n, "");
      _builder_2.append(" (");
      _builder_2.newLineIfNotEmpty();
      _builder_2.append("	");
      _builder_2.append(tableName, "	");
      _builder_2.append("_");
      _builder_2.append(idColumnName, "	");
      _builder_2.append(" ");
      final Slot entityIdSlot = entity.entityId();
      CharSequence _sQLType = this.toSQLType(entityIdSlot);
      _builder_2.append(_sQLType, "	");
      _builder_2.append(" NOT NULL,");
      _builder_2.newLineIfNotEmpty();
      _builder_2.append("	");
      _builder_2.append("locale ");
      CharSequence _sqlLanguageIdType = this.sqlLanguageIdType();
      _builder_2.append(_sqlLanguageIdType, "	");
      _builder_2.append(" NOT NULL,");
      _builder_2.newLineIfNotEmpty();
      _builder_2.append("	");
      final Iterable<Slot> internationalizableSlots = this.getInternationalizableSlots(entity);
      final Functions.Function1<Slot, String> _function_3 = (Slot it) -> {
        StringConcatenation _builder_3 = new StringConcatenation();
        String _name_1 = it.getName();
        final String fieldName = SqlGenerator.generateJPADatabaseName(_name_1);
        _builder_3.append(fieldName, "");
        _builder_3.append(" ");
        final CharSequence fieldType = this.toSQLType(it);
        _builder_3.append(fieldType, "");
        return _builder_3.toString();
      };
      final Iterable<String> _map_1 = IterableExtensions.<Slot, String>map(internationalizableSlots, _function_3);
      String _join_1 = StringUtils.join(_map_1, ",\n");
      _builder_2.append(_join_1, "	");
      _builder_2.newLineIfNotEmpty();
      _builder_2.append(");");
      _builder_2.newLine();
    }
    _builder_2.newLine();
    // The index on the "ext" column is written only for customizable entities in non-legacy mode;
    // the legacy ext type gets no index.
    Boolean _and = false;
    final boolean _isCustomizable = entity.isCustomizable();
    if (!_isCustomizable) {
      _and = false;
    } else {
      final boolean _isCustomGeneratorLegacy = this.isCustomGeneratorLegacy();
      boolean _not = (!_isCustomGeneratorLegacy);
      _and = _not;
    }
    if ((_and).booleanValue()) {
      _builder_2.append("/* Creating index for customization column */");
      _builder_2.newLine();
      CharSequence _generateCustomIndex = this.generateCustomIndex(tableName, SqlGenerator.CUSTOM_COLUMN_NAME);
      _builder_2.append(_generateCustomIndex, "");
      _builder_2.newLineIfNotEmpty();
    }
    _xifexpression = _builder_2;
    return _xifexpression;
  }
  
  /**
   * Slots that do not reference an entity are ignored. A multivalued reference becomes a join
   * table. A single-valued one becomes a foreign key from the slot's column to the referenced
   * table's id, e.g. slot "customer" gives "fk_order_item_ref_customer ... references customer
   * (id)".
   */
  private void generateReferencedEntityForeignKey(final SqlGenerator.AdditionalOperations additionalOperations, final String tableName, final Entity entity, final Slot attribute) {
    final Entity referencedEntity = SqlGenerator.getReferencedEntity(attribute);
    if ((referencedEntity != null)) {
      boolean _isMultivalued = attribute.isMultivalued();
      if (_isMultivalued) {
        this.generateJoinTable(additionalOperations, entity, attribute, referencedEntity);
      } else {
        final String referencedTableName = SqlGenerator.generateJPADatabaseName(referencedEntity.getName());
        final String entityForeignKey = SqlGenerator.generateJPADatabaseName(attribute.getName());
        final String entityForeignKeyId = SqlGenerator.generateJPADatabaseName(referencedEntity.entityId().getName());
        SqlGenerator.generateForeignKey(additionalOperations, tableName, referencedTableName, entityForeignKey, entityForeignKeyId);
      }
    }
  }
  
  /**
   * Owner-side join column "<entity table>_<id column>", e.g. entity "Order" with id "id" gives
   * "order_id".
   */
  protected static String generateJoinColumnName(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = entity.getName();
    final String entityName = SqlGenerator.generateJPADatabaseName(_name);
    _builder.append(entityName, "");
    _builder.append("_");
    final Slot _entityId = entity.entityId();
    String _name_1 = _entityId.getName();
    final String entityKey = SqlGenerator.generateJPADatabaseName(_name_1);
    _builder.append(entityKey, "");
    return _builder.toString();
  }
  
  /**
   * Detail-side join column built from the slot name, not the entity name. For a self-reference
   * such as Person.friends this gives "person_id" and "friends_id" instead of two identical column
   * names.
   */
  protected static String generateJoinColumnName(final Entity referencedEntity, final Slot slot) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = slot.getName();
    final String slotName = SqlGenerator.generateJPADatabaseName(_name);
    _builder.append(slotName, "");
    _builder.append("_");
    final Slot _entityId = referencedEntity.entityId();
    String _name_1 = _entityId.getName();
    final String entityKey = SqlGenerator.generateJPADatabaseName(_name_1);
    _builder.append(entityKey, "");
    return _builder.toString();
  }
  
  /**
   * Builds a join table for a multivalued slot: two NOT NULL columns typed like each entity's id,
   * a composite primary key, one foreign key to each side, and possibly a unique key on the detail
   * column. Only the table text goes into joinTables; the constraints go into their own lists.
   */
  private void generateJoinTable(final SqlGenerator.AdditionalOperations additionalOperations, final Entity entity, final Slot attribute, final Entity referencedEntity) {
    // For example, Order.items gives the join table "order_items", shortened if it would exceed 30
    // characters.
    final String joinTableName = SqlGenerator.generateRelationshipTableName(entity, attribute);
    final String entityName = SqlGenerator.generateJPADatabaseName(entity.getName());
    final String entityFK = SqlGenerator.generateJoinColumnName(entity);
    final String referencedFK = SqlGenerator.generateJoinColumnName(referencedEntity, attribute);
    final String referencedEntityName = SqlGenerator.generateJPADatabaseName(referencedEntity.getName());
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* master: ");
    _builder.append(entityName, "");
    _builder.append(", detail: ");
    _builder.append(referencedEntityName, "");
    _builder.append(" */");
    _builder.newLineIfNotEmpty();
    _builder.append("create table ");
    _builder.append(joinTableName, "");
    _builder.append(" (");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append(entityFK, "	");
    _builder.append(" ");
    final CharSequence entityIdAttributeType = this.toSQLType(entity.entityId());
    _builder.append(entityIdAttributeType, "	");
    _builder.append(" NOT NULL,");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append(referencedFK, "	");
    _builder.append(" ");
    final CharSequence referencedIdAttributeType = this.toSQLType(referencedEntity.entityId());
    _builder.append(referencedIdAttributeType, "	");
    _builder.append(" NOT NULL");
    _builder.newLineIfNotEmpty();
    _builder.append(");");
    _builder.newLine();
    additionalOperations.joinTables.add(_builder.toString());
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append(entityFK, "");
    _builder_1.append("_");
    _builder_1.append(referencedFK, "");
    // The key name joins both column names, e.g. "pk_order_items_order_id_items_id" before
    // shortening, so it is often cut down to 30 characters.
    final String compositePrimaryKeyName = SqlGenerator.generateSafeDatabaseConstraintName("pk_", joinTableName, "_", _builder_1.toString());
    StringConcatenation _builder_2 = new StringConcatenation();
    _builder_2.append("alter table ");
    _builder_2.append(joinTableName, "");
    _builder_2.append(" add constraint ");
    _builder_2.append(compositePrimaryKeyName, "");
    _builder_2.append(" primary key(");
    _builder_2.append(entityFK, "");
    _builder_2.append(", ");
    _builder_2.append(referencedFK, "");
    _builder_2.append(");");
    additionalOperations.primaryKeys.add(_builder_2.toString());
    this.addJoinTableForeignKey(additionalOperations, entity, entityName, joinTableName, entityFK);
    this.addJoinTableForeignKey(additionalOperations, referencedEntity, referencedEntityName, joinTableName, referencedFK);
    // Checks how the referenced entity points back at this one. Unless it does so through a
    // multivalued slot, the detail column is made unique, so each detail row belongs to at most
    // one master. This also applies when there is no back-reference (null).
    final SqlGenerator.RelationshipType inverseRelationshipType = SqlGenerator.getRelationshipType(referencedEntity, entity);
    boolean _notEquals = (!Objects.equal(inverseRelationshipType, SqlGenerator.RelationshipType.MANY));
    if (_notEquals) {
      final String additionalUniqueKeyName = SqlGenerator.generateSafeDatabaseConstraintName("uk_", joinTableName, "_", referencedFK);
      StringConcatenation _builder_3 = new StringConcatenation();
      _builder_3.append("/* master: ");
      _builder_3.append(entityName, "");
      _builder_3.append(", detail: ");
      _builder_3.append(referencedEntityName, "");
      _builder_3.append(" */");
      _builder_3.newLineIfNotEmpty();
      _builder_3.append("alter table ");
      _builder_3.append(joinTableName, "");
      _builder_3.append(" add constraint ");
      _builder_3.append(additionalUniqueKeyName, "");
      _builder_3.append(" unique (");
      _builder_3.append(referencedFK, "");
      _builder_3.append(");");
      _builder_3.newLineIfNotEmpty();
      additionalOperations.uniqueKeys.add(_builder_3.toString());
    }
  }
  
  /**
   * Adds a foreign key from one join-table column to the id column of the given entity's table.
   * The constraint is named "fk_<join table>_<column>" and shortened to 30 characters.
   */
  private void addJoinTableForeignKey(final SqlGenerator.AdditionalOperations additionalOperations, final Entity entity, final String entityName, final String joinTableName, final String column) {
    final String entityIdName = SqlGenerator.generateJPADatabaseName(entity.entityId().getName());
    final String foreignKeyName = SqlGenerator.generateSafeDatabaseConstraintName("fk_", joinTableName, "_", column);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("alter table ");
    _builder.append(joinTableName, "");
    _builder.append(" add constraint ");
    _builder.append(foreignKeyName, "");
    _builder.append(" foreign key (");
    _builder.append(column, "");
    _builder.append(") references ");
    _builder.append(entityName, "");
    _builder.append(" (");
    _builder.append(entityIdName, "");
    _builder.append(");");
    additionalOperations.foreignKeys.add(_builder.toString());
  }
  
  /**
   * The constraint name is "fk_<owner>_ref_<owner column>", shortened to 30 characters.
   */
  private static void generateForeignKey(final SqlGenerator.AdditionalOperations additionalOperations, final String ownerTableName, final String fkTableName, final String ownerFieldName, final String fkFieldName) {
    // The owner table holds ownerFieldName, and the constraint points to fkFieldName in
    // fkTableName. The statement only goes into the accumulator, so it is written in the foreign
    // key section after every table.
    final String constraintName = SqlGenerator.generateSafeDatabaseConstraintName("fk_", ownerTableName, "_ref_", ownerFieldName);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("alter table ");
    _builder.append(ownerTableName, "");
    _builder.append(" add constraint ");
    _builder.append(constraintName, "");
    _builder.append(" foreign key (");
    _builder.append(ownerFieldName, "");
    _builder.append(") references ");
    _builder.append(fkTableName, "");
    _builder.append(" (");
    _builder.append(fkFieldName, "");
    _builder.append(");");
    final String foreignKeyOperation = _builder.toString();
    additionalOperations.foreignKeys.add(foreignKeyOperation);
  }
  
  protected static Entity getReferencedEntity(final Slot slot) {
    return EntityUtils.getReferencedEntity(slot);
  }
  
  /**
   * Searches every slot of entity except the first, because tail drops it. It takes the first slot
   * whose referenced entity has the same name as foreignEntity (names are compared, not object
   * identity) and returns null when there is none.
   */
  protected static SqlGenerator.RelationshipType getRelationshipType(final Entity entity, final Entity foreignEntity) {
    final Functions.Function1<Slot, Boolean> _function = (Slot it) -> {
      final Entity referencedEntity = SqlGenerator.getReferencedEntity(it);
      return Boolean.valueOf(((referencedEntity == null) ? false : referencedEntity.getName().equals(foreignEntity.getName())));
    };
    final Slot foreignKey = IterableExtensions.<Slot>findFirst(IterableExtensions.<Slot>tail(entity.getSlots()), _function);
    if ((foreignKey == null)) {
      return null;
    }
    boolean _isMultivalued = foreignKey.isMultivalued();
    if (_isMultivalued) {
      return SqlGenerator.RelationshipType.MANY;
    } else {
      return SqlGenerator.RelationshipType.ONE;
    }
  }
  
  /**
   * Builds prefix + name1 + middlefix + name2 in at most 30 characters. Prefix and middlefix are
   * never shortened. Only the two names are cut, and neither is cut when the total is already at
   * most 30.
   */
  public static String generateSafeDatabaseConstraintName(final String prefix, final String name1Input, final String middlefix, final String name2Input) {
    String _xblockexpression = null;
    {
      final int fixsLength = (prefix.length() + middlefix.length());
      String name1 = name1Input;
      String name2 = name2Input;
      int namesLength = (name1.length() + name2.length());
      // The shorter name is padded with spaces to the longer name's length. The loop below then
      // trims both names in turn, so the padding is used up first and the longer name loses real
      // characters until both have the same length.
      if (((namesLength + fixsLength) > 30)) {
        if ((name1.length() > name2.length())) {
          name2 = SqlGenerator.leftPad(name2, name1.length());
        } else {
          name1 = SqlGenerator.leftPad(name1, name2.length());
        }
        namesLength = (name1.length() + name2.length());
      }
      // Trace for ("fk_", "order_item_i18n", "_ref_", "order_item_id"): the total is 36. Name2 is
      // padded to 15 characters, and four rounds cut both names to 11 characters, for a total of
      // 30. The trimmed result is "fk_order_item__ref_order_item_".
      while (((namesLength + fixsLength) > 30)) {
        {
          if ((!name1.isEmpty())) {
            name1 = name1.substring(0, (name1.length() - 1));
          }
          namesLength = (name1.length() + name2.length());
          // Name2 is cut only if removing a character from name1 was not enough, so when the loop
          // ends name1 can be one character shorter than name2.
          if (((!name2.isEmpty()) && ((namesLength + fixsLength) > 30))) {
            name2 = name2.substring(0, (name2.length() - 1));
          }
          namesLength = (name1.length() + name2.length());
        }
      }
      // trim removes any padding spaces that are left. It does not remove underscores, which is
      // why the trace above ends in "_".
      _xblockexpression = (prefix + name1.trim()) + middlefix + name2.trim();
    }
    return _xblockexpression;
  }
  
  /**
   * Appends spaces on the right until the length is reached, e.g. ("ab", 5) gives "ab   ". A
   * string that is already long enough is returned unchanged.
   */
  private static String leftPad(final String str, final int length) {
    if ((length <= str.length())) {
      return str;
    }
    return (str + String.format(("%" + Integer.valueOf((length - str.length()))) + "s", ""));
  }
  
  /**
   * Removes underscores, splits at changes of character type, lowercases the pieces and joins them
   * with "_". Examples: "firstName" gives "first_name", "HTTPServer" gives "http_server",
   * "address2" gives "address_2", and "first_name" gives "firstname" because the underscore is
   * removed before the split.
   */
  public static String generateJPADatabaseName(final String primitiveName) {
    String _replace = primitiveName.replace("_", "");
    String[] splittedName = StringUtils.splitByCharacterTypeCamelCase(_replace);
    List<String> _xblockexpression = null;
    {
      final Functions.Function1<String, String> _function = (String it) -> {
        return it.toLowerCase();
      };
      splittedName = ((String[])Conversions.unwrapArray(ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(splittedName)), _function), String.class));
      _xblockexpression = IterableExtensions.<String>toList(((Iterable<String>)Conversions.doWrapArray(splittedName)));
    }
    return StringUtils.join(_xblockexpression, "_");
  }
  
  public static String generateRelationshipTableName(final Entity entity, final Slot attribute) {
    final String foreignKey = SqlGenerator.generateJPADatabaseName(entity.getName());
    final String foreignKeyId = SqlGenerator.generateJPADatabaseName(attribute.getName());
    // An empty prefix means the table name is simply "<entity>_<slot>", limited to 30 characters
    // like the constraint names.
    return SqlGenerator.generateSafeDatabaseConstraintName("", foreignKey, "_", foreignKeyId);
  }
  
  public abstract CharSequence getDatabaseName();
  
  /**
   * A null slot gives "<UNKNOWN>". A slot that references an entity takes that entity's id type,
   * so a foreign key column has the same type as the primary key it points to.
   */
  private CharSequence toSQLType(final Slot slot) {
    CharSequence _xifexpression = null;
    if ((slot == null)) {
      _xifexpression = "<UNKNOWN>";
    } else {
      CharSequence _xblockexpression = null;
      {
        final Entity entity = SqlGenerator.getReferencedEntity(slot);
        CharSequence _xifexpression_1 = null;
        if ((entity == null)) {
          final TypeReference slotType = slot.getSlotType();
          _xifexpression_1 = this.sdlTypeRefenceToSQLType(slotType);
        } else {
          final Slot entityId = entity.entityId();
          final TypeReference entityIdType = entityId.getSlotType();
          _xifexpression_1 = this.sdlTypeRefenceToSQLType(entityIdType);
        }
        final CharSequence inner = _xifexpression_1;
        _xblockexpression = inner;
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  /**
   * Returns an enumeration only when the slot's type is a named user type that refers to an
   * Enumeration; in every other case, including a null slot, it returns null.
   */
  protected static Enumeration _getReferencedEnumeration(final Slot slot) {
    Enumeration _xifexpression = null;
    if ((slot != null)) {
      Enumeration _xblockexpression = null;
      {
        final TypeReference slotType = slot.getSlotType();
        if ((slotType instanceof NamedUserTypeReference)) {
          Enumeration _xblockexpression_1 = null;
          {
            final TypeReference slotType_1 = slot.getSlotType();
            final NamedUserTypeReference userType = ((NamedUserTypeReference) slotType_1);
            final Enumeration enumeration = SqlGenerator.getReferencedEnumeration(userType);
            _xblockexpression_1 = enumeration;
          }
          _xblockexpression = _xblockexpression_1;
        }
        _xifexpression = _xblockexpression;
      }
    }
    return _xifexpression;
  }
  
  /**
   * Returns null both for a null reference and for a named type that is not an enumeration.
   */
  protected static Enumeration _getReferencedEnumeration(final NamedUserTypeReference reference) {
    Enumeration _xifexpression = null;
    if ((reference != null)) {
      Enumeration _xblockexpression = null;
      {
        final NamedUserType referredType = reference.getReferredType();
        final Enumeration enumeration = (referredType instanceof Enumeration) ? ((Enumeration)referredType) : null;
        _xblockexpression = enumeration;
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  /**
   * Default for the basic-type mapping, which subclasses override. maxLength is 0 when the model
   * gives no length, and null when called for ordinal enumerations.
   */
  protected CharSequence internalSdlTypeRefenceToSQLType(final String basicType, final Integer maxLength) {
    return "<UNKNOWN>";
  }
  
  /**
   * A missing max length becomes 0 before the basic type name and length are passed to
   * internalSdlTypeRefenceToSQLType.
   */
  protected CharSequence _sdlTypeRefenceToSQLType(final BasicTypeReference reference) {
    CharSequence _xblockexpression = null;
    {
      Integer _maxLength = null;
      if (reference!=null) {
        _maxLength=reference.getMaxLength();
      }
      final Integer _elvis = (_maxLength != null) ? _maxLength : Integer.valueOf(0);
      final int maxLength = (_elvis).intValue();
      final String basicType = reference.getBasicType();
      _xblockexpression = this.internalSdlTypeRefenceToSQLType(basicType, Integer.valueOf(maxLength));
    }
    return _xblockexpression;
  }
  
  protected CharSequence _sdlTypeRefenceToSQLType(final AnyTypeReference reference) {
    return "Object";
  }
  
  /**
   * Enumerations are mapped by the configured enum type. Other named types become the referred
   * type's name with its first letter in upper case, e.g. "address" gives "Address".
   */
  protected CharSequence _sdlTypeRefenceToSQLType(final NamedUserTypeReference reference) {
    CharSequence _xifexpression = null;
    final Enumeration referencedEnumeration = SqlGenerator.getReferencedEnumeration(reference);
    final boolean isEnumeration = (referencedEnumeration != null);
    if (isEnumeration) {
      _xifexpression = this.sdlEnumerationToSQLType();
    } else {
      final NamedUserType referredType = reference.getReferredType();
      _xifexpression = StringExtensions.toFirstUpper(referredType.getName());
    }
    return _xifexpression;
  }
  
  /**
   * Returns the nested record's name, or null if the reference or its record is null.
   */
  protected CharSequence _sdlTypeRefenceToSQLType(final NestedRecordReference reference) {
    Record _record = null;
    if (reference!=null) {
      _record=reference.record();
    }
    String _recordName = null;
    if (_record!=null) {
      _recordName=_record.getRecordName();
    }
    return _recordName;
  }
  
  protected CharSequence sdlStringToVarchar(final BasicTypeReference reference) {
    final Integer maxLength = reference.getMaxLength();
    return this.internalSdlStringToVarchar((maxLength).intValue());
  }
  
  protected CharSequence sdlStringToVarchar(final int maxLength) {
    return this.internalSdlStringToVarchar(maxLength);
  }
  
  /**
   * A positive length is used as given (40 gives "VARCHAR(40)"); zero or a negative value gives
   * "VARCHAR(255)".
   */
  protected CharSequence internalSdlStringToVarchar(final int maxLength) {
    String _xifexpression = null;
    if ((maxLength > 0)) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("VARCHAR(");
      _builder.append(maxLength);
      _builder.append(")");
      _xifexpression = _builder.toString();
    } else {
      _xifexpression = "VARCHAR(255)";
    }
    return _xifexpression;
  }
  
  /**
   * Reads "generator.java.entity.enumType" with "STRING" as the default and upper-cases it. Every
   * value except "ORDINAL" becomes "STRING", e.g. "ordinal" gives "ORDINAL" and "name" gives
   * "STRING".
   */
  public static String getJPAEntityEnumType(final Map<String, String> properties) {
    String _xblockexpression = null;
    {
      String enumType = GeneratorOption.resolveProperty(properties, "generator.java.entity.enumType", "STRING");
      enumType = enumType.toUpperCase();
      if ((Objects.equal(enumType, "ORDINAL") == false)) {
        enumType = "STRING";
      }
      _xblockexpression = enumType;
    }
    return _xblockexpression;
  }
  
  /**
   * Ordinal enums are stored as "integer" with no length; name-based enums are stored as "string"
   * with length 255, so they match the value chosen by getJPAEntityEnumType.
   */
  protected CharSequence sdlEnumerationToSQLType() {
    CharSequence _xifexpression = null;
    final Map<String, String> properties = this.getProperties();
    final String enumType = SqlGenerator.getJPAEntityEnumType(properties);
    if (Objects.equal(enumType, "ORDINAL")) {
      _xifexpression = this.internalSdlTypeRefenceToSQLType("integer", null);
    } else {
      final Integer length = new Integer(255);
      _xifexpression = this.internalSdlTypeRefenceToSQLType("string", length);
    }
    return _xifexpression;
  }
  
  /**
   * Type of the "ext" column when the custom generator is in legacy mode.
   */
  protected abstract CharSequence getSqlExtType();
  
  /**
   * Type of the "ext" column in non-legacy mode; it receives the table and column names.
   */
  protected abstract CharSequence getSqlJsonType(final String tableName, final String columnName);
  
  /**
   * Statement text for the index on the "ext" column, written after the table in non-legacy mode.
   */
  protected abstract CharSequence generateCustomIndex(final String tableName, final String columnName);
  
  protected abstract boolean isGenerate();
  
  /**
   * If is disabled, this generator will not generate SQL for entities
   */
  public boolean isGenerateJPAEntityEnabled() {
    return this.isEnabled("generator.java.entity", "false");
  }
  
  /**
   * Chooses the overload by runtime type, testing Slot first. Any other type, null included,
   * throws IllegalArgumentException.
   */
  protected static Enumeration getReferencedEnumeration(final EObject slot) {
    if(slot instanceof Slot) {
    	return _getReferencedEnumeration((Slot) slot);
    } else if(slot instanceof NamedUserTypeReference) {
    	return _getReferencedEnumeration((NamedUserTypeReference) slot);
    } else
    	throw new IllegalArgumentException("Unhandled parameter types: " +
    		Arrays.<Object>asList(slot).toString());
  }
  
  /**
   * Chooses the overload by runtime type. A null reference or an unlisted TypeReference subtype
   * throws IllegalArgumentException instead of returning a type.
   */
  protected CharSequence sdlTypeRefenceToSQLType(final TypeReference reference) {
    if(reference instanceof NestedRecordReference) {
    	return _sdlTypeRefenceToSQLType((NestedRecordReference) reference);
    } else if(reference instanceof NamedUserTypeReference) {
    	return _sdlTypeRefenceToSQLType((NamedUserTypeReference) reference);
    } else if(reference instanceof AnyTypeReference) {
    	return _sdlTypeRefenceToSQLType((AnyTypeReference) reference);
    } else if(reference instanceof BasicTypeReference) {
    	return _sdlTypeRefenceToSQLType((BasicTypeReference) reference);
    } else
    	throw new IllegalArgumentException("Unhandled parameter types: " +
    		Arrays.<Object>asList(reference).toString());
  }
}
