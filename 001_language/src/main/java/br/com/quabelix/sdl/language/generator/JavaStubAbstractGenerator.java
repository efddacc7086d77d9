/*
 * Supplies shared pieces for generators that write Java client stub source from SDL model
 * elements. Each import helper builds one "import <package>.<Type>;" line for a command, entity,
 * signal or event type and passes it to addImport, skipping types that are absent or that are
 * paging wrappers. Commands and signals take their package from service and version, while
 * entities and events take it from the service alone. getAddMessageHeadersMethod returns the text
 * of a private method that sets the username, an optional version header and a trusted flag on an
 * outgoing Message.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.SignalKind;

import java.util.List;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Base class for the stub generators.
 */
public class JavaStubAbstractGenerator extends JavaBaseGenerator {
	
	/**
	 * Java stub abstract generator class constructor 
	 * @param properties
	 * @param resources
	 */
	public JavaStubAbstractGenerator(Map<String, String> properties, SDLResources resources) {
		// Resources go to the base constructor first; the properties map is stored only after that
		// call returns.
		super(resources);
		setProperties(properties);
	}


	@Override
	public boolean isGenerate() {
		// Stub generators report that they always produce output, whatever the model holds.
		return true;
	}

	/**
	 * Generate the command client api imports
	 * @param imports - Java import
	 * @param command - SDL command
	 */
	protected void getCommandClientApiImports(List<String> imports, Command command) {
		String javaInputType = inputImportType(command);
		String javaOutputType = outputImportType(command);
		// Inputs recognised as page requests get no import from the service package, even when an
		// input type name exists.
		if (javaInputType != null && !isPageRequestInput(command)) {
			addImport(imports, new StringConcatenation() {
				{
					append("import ");
					// The package depends on both the command's service and its version, so the
					// same type name can resolve to different packages across versions.
					append(getServicePackage(command.getService(), command.getVersion()), "");
					append(".");
					append(javaInputType, "");
					append(";");
				}
			}.toString());
		}
		// Paged-result outputs are skipped the same way as page-request inputs.
		if (javaOutputType != null && !isPagedResultsOutput(command)) {
			addImport(imports, new StringConcatenation() {
				{
					append("import ");
					append(getServicePackage(command.getService(), command.getVersion()), "");
					append(".");
					append(javaOutputType, "");
					append(";");
				}
			}.toString());
		}
	}


	/**
	 * Generate the entity client api imports
	 * @param imports - Java import
	 * @param entity - SDL entity
	 */
	protected void getEntityClientApiImports(List<String> imports, Entity entity) {
		// The type name is the entity name with its first letter upper-cased, so an entity named
		// order is imported as Order.
		final String javaEntityType = StringExtensions.toFirstUpper(entity.getName());
		if (javaEntityType != null) {
			addImport(imports, new StringConcatenation() {
				{
					append("import ");
					append(getServicePackage(entity.getService()) , "");
					append(".");
					append(javaEntityType, "");
					append(";");
				}
			}.toString());
		}
	}


	/**
	 * Generate the signal client api imports
	 * @param imports - Java import
	 * @param signal - SDL signal
	 */
	protected void getSignalClientApiImports(List<String> imports, final Signal signal) {
		SignalKind kind = signal.getKind();
		// Only signals whose kind literal is exactly Inbound contribute an import; any other kind
		// leaves the list unchanged.
		boolean _equals = kind.getLiteral().equals("Inbound");
		if (_equals) {
			RecordReference payload = signal.payload();
			// A signal without a payload yields no type, so the null check below adds nothing.
			final String javaInputType = payload == null ? null : sdlTypeRefenceToJavaType(payload);
			if (javaInputType != null) {
				addImport(imports, new StringConcatenation() {
					{
						append("import ");
						append(getServicePackage(signal.getService(), signal.getVersion()), "");
						append(".");
						append(javaInputType, "");
						append(";");
					}
				}.toString());
			}	
		}
	}


	/**
	 * Generate the event client api imports
	 * @param imports - Java imports
	 * @param event - SDL event
	 */
	protected void getEventClientApiImports(List<String> imports, final Event event) {
		RecordReference payload = event.payload();
		final String javaInputType = payload == null ? null : sdlTypeRefenceToJavaType(payload);
		if (javaInputType != null) {
			addImport(imports, new StringConcatenation() {
				{
					append("import ");
					// Unlike commands and signals, the event package comes from the service alone,
					// with no version.
					Service service = event.getService();
					append(getServicePackage(service) , "");
					append(".");
					append(javaInputType, "");
					append(";");
				}
			}.toString());
		}
	}


	/**
	 * Generate add message headers method
	 * @param version
	 * @return add message headers method
	 */
	protected CharSequence getAddMessageHeadersMethod(final int version) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("private void addMessageHeaders(Message message) {");
		builder.newLine();
		builder.append("\t");
		builder.append("message.setUsername(userId.getUsername());");
		builder.newLine();
		{
			// The version header is emitted only for positive versions: with version 3 the
			// generated line is message.addHeader("version", 3); and with 0 it is left out.
			if ((version > 0)) {
				builder.append("\t");
				builder.append("message.addHeader(\"version\", ");
				builder.append(Integer.valueOf(version), "\t");
				builder.append(");");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("\t");
		// The trusted header is decided when the generated code runs, not during generation, by
		// asking userId.
		builder.append("if (userId.isTrusted()) {");
		builder.newLine();
		builder.append("\t\t");
		builder.append("message.addHeader(\"trusted\", true);");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		// The builder itself is returned as the CharSequence, without conversion to a String.
		return builder;
	}
}
