/*
 * Watches workspace changes and queues an Xtext rebuild of every project whose top-level
 * sdl.properties file appears in a change. The listener scans each project delta in the event,
 * collects matching projects, and hands that list to a background job. The job runs a full build
 * limited to the Xtext builder for each project and gathers any failures into one status.
 */
package br.com.quabelix.sdl.language.ui.extras;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.jobs.Job;

public class SDLPropertiesChangeListener implements IResourceChangeListener {

    private static class XtextRebuildJob extends Job {

        private static final String XTEXT_BUILDER_ID = "org.eclipse.xtext.ui.shared.xtextBuilder";

        /**
         * Projects collected by one change event; the job keeps this list and does not build any
         * other project.
         */
        private List<IProject> toRebuild;

        private XtextRebuildJob(List<IProject> toRebuild) {
            super("Project rebuild trigger");
            this.toRebuild = toRebuild;
        }

        @Override
        protected IStatus run(IProgressMonitor monitor) {
            List<IStatus> problems = new LinkedList<>();
            // A CoreException on one project is recorded and the loop goes on, so each remaining
            // project is still built.
            toRebuild.forEach(project -> {
                try {
                    project.build(IncrementalProjectBuilder.FULL_BUILD,
                            XTEXT_BUILDER_ID, null, monitor);
                } catch (CoreException e) {
                    problems.add(e.getStatus());
                }
            });
            // MultiStatus takes the highest severity among its children, so this is OK when no
            // build failed and an error status otherwise.
            return new MultiStatus(this.getClass().getPackage().getName(), IStatus.OK,
                    problems.toArray(new IStatus[0]), "Errors triggering builds", null);
        }
    }

    @Override
    public void resourceChanged(IResourceChangeEvent event) {
        // Events with no delta have no changed resources to inspect.
        if (event.getDelta() == null) {
            return;
        }

        // Relative path, so findMember matches only the file at each project's root, not deeper
        // copies.
        IPath path = new Path("sdl.properties");
        List<IProject> needingRebuild = new LinkedList<>();

        // The workspace root delta's direct children are project deltas.
        for (IResourceDelta projectDelta : event.getDelta().getAffectedChildren()) {
            if (projectDelta.findMember(path) != null) {
                needingRebuild.add(projectDelta.getResource().getProject());
            }
        }

        if (!needingRebuild.isEmpty()) {
        	Job buildTriggerJob = new XtextRebuildJob(needingRebuild);
            // The half-second delay leaves time for the triggering change to finish before the
            // build starts.
            buildTriggerJob.schedule(500);
        }
    }

}
