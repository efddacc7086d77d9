package br.com.quabelix.sdl.language;

import com.google.inject.Injector;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;

/**
 * Sets the language up once, as SDLStandaloneSetup does for the command line, and loads .sdl text
 * from files. The tests run in target/test-work (see the pom): SDLGenerator writes only for files
 * in the working directory.
 */
public final class SDLTestSupport {

	public static final Injector INJECTOR = new SDLStandaloneSetup().createInjectorAndDoEMFRegistration();

	private SDLTestSupport() {
	}

	/** Writes text to dir/name and loads it into a new resource set. */
	public static XtextResource load(File dir, String name, String text) throws IOException {
		File file = write(dir, name, text);
		XtextResourceSet resourceSet = INJECTOR.getInstance(XtextResourceSet.class);
		return (XtextResource) resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
	}

	public static File write(File dir, String name, String text) throws IOException {
		File file = new File(dir, name);
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
		return file;
	}

	/** The working directory, emptied. */
	public static File cleanWorkingDirectory() throws IOException {
		File dir = new File("").getAbsoluteFile();
		org.apache.commons.io.FileUtils.cleanDirectory(dir);
		return dir;
	}
}
