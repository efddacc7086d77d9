/*
 * Checks when XtextBuilderParticipant forces a full rebuild. An incremental build whose single
 * delta is "model.sdl" must touch the project's sdl.properties and then request a full build. A
 * full build, or an incremental change to "notes.txt", must do neither. Each test builds its
 * context from the shared project, properties and monitor fields, so the verifications see every
 * call the participant makes.
 */
package br.com.quabelix.sdl.language.builder;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.builder.IXtextBuilderParticipant.BuildType;
import org.eclipse.xtext.builder.IXtextBuilderParticipant.IBuildContext;
import org.eclipse.xtext.resource.IResourceDescription;
import org.junit.jupiter.api.Test;

class XtextBuilderParticipantTest {

	private final IProject project = mock(IProject.class);
	private final IFile properties = mock(IFile.class);
	/**
	 * A real monitor instance, passed unchanged, so verify can match the exact object the
	 * participant forwards.
	 */
	private final IProgressMonitor monitor = new NullProgressMonitor();

	/**
	 * Mocks a context with one delta at platform URI "/p/<changedFile>". Stubbing
	 * project.getFile("sdl.properties") to the shared mock lets verify observe the participant's
	 * touch.
	 */
	private IBuildContext context(BuildType type, String changedFile) {
		IResourceDescription.Delta delta = mock(IResourceDescription.Delta.class);
		when(delta.getUri()).thenReturn(URI.createPlatformResourceURI("/p/" + changedFile, true));
		IBuildContext context = mock(IBuildContext.class);
		when(context.getBuildType()).thenReturn(type);
		when(context.getDeltas()).thenReturn(List.of(delta));
		when(context.getBuiltProject()).thenReturn(project);
		when(project.getFile("sdl.properties")).thenReturn(properties);
		return context;
	}

	@Test
	void incrementalSdlChangeTouchesPropertiesAndBuildsFully() throws Exception {
		new XtextBuilderParticipant().build(context(BuildType.INCREMENTAL, "model.sdl"), monitor);
		verify(properties).touch(monitor);
		verify(project).build(IncrementalProjectBuilder.FULL_BUILD, monitor);
	}

	@Test
	void fullBuildsAndOtherFilesAreLeftAlone() throws Exception {
		// Two fresh participants share the same mocks, so the never() checks below cover both
		// calls together.
		new XtextBuilderParticipant().build(context(BuildType.FULL, "model.sdl"), monitor);
		new XtextBuilderParticipant().build(context(BuildType.INCREMENTAL, "notes.txt"), monitor);
		verify(properties, never()).touch(any());
		verify(project, never()).build(anyInt(), any(IProgressMonitor.class));
	}
}
