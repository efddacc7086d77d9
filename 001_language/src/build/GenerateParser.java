import org.eclipse.emf.mwe.utils.StandaloneSetup;
import org.eclipse.emf.mwe2.runtime.workflow.WorkflowContextImpl;
import org.eclipse.xtext.xtext.generator.CodeConfig;
import org.eclipse.xtext.xtext.generator.DefaultGeneratorModule;
import org.eclipse.xtext.xtext.generator.XtextGenerator;
import org.eclipse.xtext.xtext.generator.XtextGeneratorLanguage;
import org.eclipse.xtext.xtext.generator.grammarAccess.GrammarAccessFragment2;
import org.eclipse.xtext.xtext.generator.model.project.RuntimeProjectConfig;
import org.eclipse.xtext.xtext.generator.model.project.XtextProjectConfig;
import org.eclipse.xtext.xtext.generator.parser.antlr.XtextAntlrGeneratorFragment2;

/**
 * Build-time generator, started by exec-maven-plugin at generate-sources (Java single-file source
 * launch, because Xtext 2.10's MWE2 cannot run on Java 17). It runs Xtext 2.10's XtextGenerator
 * with only the grammar access and ANTLR fragments over SDL.xtext and writes everything to the
 * output folder. The build takes from there only the ANTLR parser, lexer and tokens and
 * SDL.xtextbin; the rest of the output is left unused.
 * Arguments: the module's base directory and the output directory.
 */
public class GenerateParser {

	public static void main(String[] args) {
		String baseDir = args[0];
		String outDir = args[1];
		new java.io.File(outDir).mkdirs();
		new StandaloneSetup().addRegisterGeneratedEPackage("br.com.quabelix.sdl.model.ModelPackage");

		RuntimeProjectConfig runtime = new RuntimeProjectConfig();
		runtime.setName("br.com.quabelix.sdl.language");
		runtime.setRoot(outDir);
		runtime.setSrc(outDir + "/src");
		runtime.setSrcGen(outDir + "/src-gen");
		XtextProjectConfig project = new XtextProjectConfig();
		project.setRuntime(runtime);
		CodeConfig code = new CodeConfig();
		code.setEncoding("UTF-8");
		code.setLineDelimiter("\n");
		DefaultGeneratorModule configuration = new DefaultGeneratorModule();
		configuration.setProject(project);
		configuration.setCode(code);

		XtextGeneratorLanguage language = new XtextGeneratorLanguage();
		language.setName("br.com.quabelix.sdl.language.SDL");
		language.setFileExtensions("sdl");
		language.setGrammarUri("file:" + baseDir + "/src/main/java/br/com/quabelix/sdl/language/SDL.xtext");
		language.addFragment(new GrammarAccessFragment2());
		language.addFragment(new XtextAntlrGeneratorFragment2());

		XtextGenerator generator = new XtextGenerator();
		generator.getStandaloneSetup().setScanClasspath(false);
		generator.setConfiguration(configuration);
		generator.addLanguage(language);
		generator.preInvoke();
		generator.invoke(new WorkflowContextImpl());
		generator.postInvoke();
	}
}
