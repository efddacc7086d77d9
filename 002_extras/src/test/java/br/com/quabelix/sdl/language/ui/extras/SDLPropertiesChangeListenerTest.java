/*
 * Verifies that SDLPropertiesChangeListener starts a full Xtext build of a project only when a
 * change touches that project's sdl.properties. eventFor builds a mocked delta tree in which the
 * root has one affected child, the project delta. That child's lookup of sdl.properties answers
 * either a delta or null. Build calls are verified with waits, so the listener may schedule the
 * build rather than run it inside resourceChanged.
 */
package br.com.quabelix.sdl.language.ui.extras;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

class SDLPropertiesChangeListenerTest {

	/**
	 * Only the stubbed calls answer; any other call on these mocks gets Mockito's defaults.
	 * findMember is stubbed for a Path equal to "sdl.properties", so the listener must look up
	 * exactly that project-relative path to see the change.
	 */
	private static IResourceChangeEvent eventFor(IProject project, boolean propertiesChanged) {
		IResource resource = mock(IResource.class);
		when(resource.getProject()).thenReturn(project);
		IResourceDelta projectDelta = mock(IResourceDelta.class);
		when(projectDelta.getResource()).thenReturn(resource);
		when(projectDelta.findMember(new Path("sdl.properties")))
				.thenReturn(propertiesChanged ? mock(IResourceDelta.class) : null);
		IResourceDelta root = mock(IResourceDelta.class);
		when(root.getAffectedChildren()).thenReturn(new IResourceDelta[] { projectDelta });
		IResourceChangeEvent event = mock(IResourceChangeEvent.class);
		when(event.getDelta()).thenReturn(root);
		return event;
	}

	@Test
	void changedPropertiesScheduleAFullXtextBuild() throws Exception {
		IProject project = mock(IProject.class);
		new SDLPropertiesChangeListener().resourceChanged(eventFor(project, true));
		// The verification polls for up to 10 seconds. The expected call uses the shared Xtext
		// builder id, a null argument map and any progress monitor.
		verify(project, timeout(10_000)).build(eq(IncrementalProjectBuilder.FULL_BUILD),
				eq("org.eclipse.xtext.ui.shared.xtextBuilder"), isNull(), any(IProgressMonitor.class));
	}

	@Test
	void otherChangesBuildNothing() throws Exception {
		IProject project = mock(IProject.class);
		new SDLPropertiesChangeListener().resourceChanged(eventFor(project, false));
		// The one-second pause gives any scheduled build time to appear. A build started later
		// than that would go unseen by this check.
		Thread.sleep(1_000);
		verify(project, never()).build(anyInt(), any(), any(), any());
	}
}
