package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.SDLStandaloneSetup;

import com.google.inject.Injector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;

/**
 * Command-line start: validates the named .sdl files and runs the generators on each file without
 * errors. Run it from the folder that holds the files and their sdl.properties, because
 * SDLGenerator writes only for files in the working directory.
 */
public class Main {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("usage: java -jar sdl.jar <file.sdl>...");
			System.exit(1);
		}
		System.exit(run(args));
	}

	/** Returns 0 when every file exists and has no errors, 1 otherwise. */
	public static int run(String... fileNames) {
		Injector injector = new SDLStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		int status = 0;
		List<Resource> resources = new ArrayList<>();
		for (String fileName : fileNames) {
			File file = new File(fileName).getAbsoluteFile();
			if (!file.isFile()) {
				System.err.println(fileName + ": file not found");
				status = 1;
				continue;
			}
			resources.add(resourceSet.getResource(URI.createFileURI(file.getPath()), true));
		}

		IResourceValidator validator = injector.getInstance(IResourceValidator.class);
		IGenerator generator = injector.getInstance(IGenerator.class);
		JavaIoFileSystemAccess fileSystemAccess = injector.getInstance(JavaIoFileSystemAccess.class);
		for (Resource resource : resources) {
			boolean errors = false;
			for (Issue issue : validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl)) {
				errors |= issue.getSeverity() == Severity.ERROR;
				System.err.println(resource.getURI().toFileString() + ":" + issue.getLineNumber() + ": "
						+ issue.getSeverity().name().toLowerCase() + ": " + issue.getMessage());
			}
			if (errors) {
				status = 1;
			} else {
				generator.doGenerate(resource, fileSystemAccess);
			}
		}
		return status;
	}
}
