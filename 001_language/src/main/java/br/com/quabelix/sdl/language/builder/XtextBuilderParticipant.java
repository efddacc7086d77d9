/*
 * When an incremental Xtext build includes a change to any resource whose URI has the "sdl"
 * extension, touches the project's sdl.properties file and then requests a full build of the whole
 * project. The delta list is first narrowed to SDL resources. A chain of flags then requires an
 * INCREMENTAL build type, a non-null filtered view and at least one SDL delta before the touch and
 * rebuild run.
 */
package br.com.quabelix.sdl.language.builder;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.builder.IXtextBuilderParticipant;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class XtextBuilderParticipant implements IXtextBuilderParticipant {

    @SuppressWarnings("unused")
    @Override
    public void build(IBuildContext context, IProgressMonitor monitor) throws CoreException {
        List<IResourceDescription.Delta> deltas = context.getDeltas();
        // Lazy filtered view over the deltas. The extension comparison is exact and
        // case-sensitive, so "model.sdl" matches and "model.SDL" does not.
        Iterable<IResourceDescription.Delta> sdls = IterableExtensions.filter(deltas,
                (delta) -> {URI _uri = delta.getUri();
                    String _fileExtension = _uri.fileExtension();
                    return Objects.equal("sdl", _fileExtension);
                });
        boolean _and = false;
        boolean _and_1 = false;
        BuildType _buildType = context.getBuildType();
        boolean _equals = Objects.equal(_buildType, BuildType.INCREMENTAL);
        // Only INCREMENTAL builds can pass. Full, clean or other build types skip the rebuild,
        // including the full build requested below.
        if (!_equals) {
            _and_1 = false;
        } else {
            _and_1 = sdls != null;
        }
        if (!_and_1) {
            _and = false;
        } else {
            boolean _isEmpty = IterableExtensions.isEmpty(sdls);
            boolean _plus = (!_isEmpty);
            _and = _plus;
        }   
        if (_and) {
            IProject project = context.getBuiltProject();
            // Touching sdl.properties marks it as modified before the full build starts.
            IFile _file = project.getFile("sdl.properties");
            _file.touch(monitor);
            // Rebuilds every resource in the project with the same monitor, so a change to one
            // .sdl file reprocesses all of them.
            project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);
        }
    }
}
