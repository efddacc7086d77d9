package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;

import java.util.Collection;
import java.util.Map;

import org.eclipse.xtext.generator.IFileSystemAccess;

/**
 * The generator of the generator.java option. Its hooks hand the services and their payloads to
 * the Java sub-generators, which write into the client sources. Unless only the client is
 * generated, it also writes the metadata files and the SQL scripts of the JPA entities.
 */
public class JavaGenerator extends JavaAbstractGenerator {

	public JavaGenerator() {
		super(null);
	}

	@Override
	public void doGenerate(final IFileSystemAccess fsa) {
		if (!isClientOnly()) {
			generateMetadata(fsa);
			generateSql(fsa);
		}
		super.doGenerate(fsa);
	}

	/**
	 * Client-only mode, like C# and Delphi: the client key is on and the generator itself is off.
	 */
	private boolean isClientOnly() {
		return isEnabled(JavaProperties.JAVA_CLIENT, JavaProperties.JAVA_CLIENT_DEFAULT)
				&& !isEnabled(JavaProperties.KEY, JavaProperties.DEFAULT_VALUE);
	}

	/**
	 * The normalizer, the constants, the stub interface and the stub implementation with its
	 * command implementations, in the variant that generator.java.serviceModel selects.
	 */
	@Override
	protected void generateFilesForService(final Service service, final IFileSystemAccess fsa, final String root) {
		final Map<String, String> properties = getProperties();
		final SDLResources resources = getResources();
		new JavaNormalizerGenerator(properties, resources).generateFile(service, fsa);
		new JavaServiceConstantsGenerator(properties, resources).generateFile(service, fsa, root);
		new JavaStubInterfaceGenerator(properties, resources).generateFile(service, fsa);
		final JavaStubAbstractImplementationGenerator implementation = isServiceModelEnabled()
				? new JavaStubServiceModelImplementationGenerator(properties, resources)
				: new JavaStubCompatibilityImplementationGenerator(properties, resources);
		implementation.generateFile(service, fsa);
	}

	@Override
	protected void generateFilesForRecord(final Record record, final IFileSystemAccess fsa, final String root) {
		new JavaPayloadDTOGenerator(getProperties()).generateFile(record, fsa);
	}

	@Override
	protected void generateFilesForCommand(final Command command, final int version, final IFileSystemAccess fsa,
			final String root) {
		generatePayload(command.getInput(), version, fsa);
		generatePayload(command.getOutput(), version, fsa);
		generatePayload(command.getError(), version, fsa);
	}

	@Override
	protected void generateFilesForSignal(final Signal signal, final int version, final IFileSystemAccess fsa,
			final String root) {
		generatePayload(signal.payload(), version, fsa);
	}

	@Override
	protected void generateFilesForEvent(final Event event, final IFileSystemAccess fsa, final String root) {
		generatePayload(event.payload(), 0, fsa);
	}

	/**
	 * Only a nested record gets its class here, in the package of the endpoint's version. A public
	 * record gets its class from generateFilesForRecord.
	 */
	private void generatePayload(final RecordReference payload, final int version, final IFileSystemAccess fsa) {
		if (payload instanceof NestedRecordReference) {
			new JavaPayloadDTOGenerator(getProperties()).generateFile(payload.record(), fsa, version);
		}
	}

	// No Java sub-generator serves the hooks below.

	@Override
	protected void generateFilesForEnumeration(final Enumeration enumeration, final IFileSystemAccess fsa,
			final String root) {
	}

	@Override
	protected void generateCommonFilesForEntities(final Collection<Entity> entities, final IFileSystemAccess fsa,
			final String root) {
	}

	@Override
	protected void generateFilesForEntity(final Entity entity, final IFileSystemAccess fsa, final String root) {
	}

	@Override
	protected void generateFilesForAllServices(final Collection<Service> services, final IFileSystemAccess fsa,
			final String root) {
	}

	@Override
	protected void generateFilesForProject(final Collection<Service> services, final IFileSystemAccess fsa,
			final String root) {
	}
}
