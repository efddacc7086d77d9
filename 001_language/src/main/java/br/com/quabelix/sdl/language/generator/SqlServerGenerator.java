/*
 * SQL Server variant of SqlGenerator: it runs only when the GENERATE_SQLSERVER option is enabled.
 * It maps SDL type names to SQL Server column types and stores JSON-typed columns as plain text.
 */
package br.com.quabelix.sdl.language.generator;

@SuppressWarnings("all")
public class SqlServerGenerator extends SqlGenerator {
  public SqlServerGenerator(final String toggleId) {
    super(toggleId);
  }
  
  protected boolean isGenerate() {
    return super.isEnabled(GeneratorOption.GENERATE_SQLSERVER);
  }
  
  public CharSequence getDatabaseName() {
    return "SqlServer";
  }
  
  /**
   * string and uuid both become VARCHAR of maxLength. maxLength is unboxed only for these two
   * cases, so a null length fails there alone. Any unrecognized type name yields the literal text
   * "<UNKNOWN>" instead of an error.
   */
  protected CharSequence internalSdlTypeRefenceToSQLType(final String ref, final Integer maxLength) {
    String _switchValue = ref;
    switch (_switchValue) {
      case "string":
        return this.sdlStringToVarchar((maxLength).intValue());
      case "uuid":
        return this.sdlStringToVarchar((maxLength).intValue());
      case "boolean":
        return "BIT";
      case "binary":
        return "IMAGE";
      case "blob":
        return "TEXT";
      case "integer":
        return "NUMERIC(19)";
      case "double":
        return "FLOAT(32)";
      case "money":
        return "MONEY";
      case "date":
        return "DATE";
      case "dateTime":
        return "DATETIME";
      case "time":
        return "TIME";
      default:
        return "<UNKNOWN>";
    }
  }
  
  protected CharSequence getSqlExtType() {
    return "VARCHAR(4000)";
  }
  
  protected CharSequence sqlLanguageIdType() {
    return "VARCHAR(255)";
  }
  
  /**
   * Ignores both the type name and the options, so every JSON column becomes VARCHAR(4000).
   */
  protected CharSequence getSqlJsonType(final String typeName, final String possibleOptions) {
    return this.getSqlExtType();
  }
  
  /**
   * Emits only an SQL comment, so no index is created.
   */
  protected CharSequence generateCustomIndex(final String tableName, final String column) {
    return "/* column type JSON not supported */";
  }
}
