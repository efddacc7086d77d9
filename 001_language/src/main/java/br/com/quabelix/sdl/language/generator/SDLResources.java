/*
 * Builds, from one loaded EMF resource, the lists of services and model elements that code
 * generators work on. loadFrom walks every Service in the resource and collects its elements,
 * endpoints, enumerations, records, public records and entities. Along the way it lets
 * SDLExtensionPoint add extra commands to each service and rename entity slots, which changes the
 * model in place. It then keeps only the elements whose isGenerateElement is true. listAllServices
 * separately gathers the services of every top-level .sdl file in the resource's workspace
 * project. Most getters return the generation-filtered lists; the two service getters return
 * unfiltered lists.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.SDLResourceSetProvider;
import br.com.quabelix.sdl.language.extensionpoint.SDLExtensionPoint;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

public class SDLResources {
	/**
	 * Services from every top-level .sdl file of the enclosing project, not only this resource;
	 * empty when the resource is not in the workspace.
	 */
	private List<Service> allProjectServices;

	/**
	 * Services found anywhere in the loaded resource's content tree; every other list is built by
	 * walking these.
	 */
	private List<Service> services;

	/**
	 * Every ServiceElement below each service except entity records, plus the commands contributed
	 * by the extension point.
	 */
	private List<ServiceElement> elements;

	private List<Endpoint> endpoints;

	/**
	 * Taken from each service's regularEndpoints(), plus the extension commands.
	 */
	private List<Endpoint> regularEndpoints;

	/**
	 * Taken from each service's extensionPoints(); extension commands are never added here.
	 */
	private List<Endpoint> extensionPoints;

	/**
	 * Commands picked out of the endpoint list, plus the extension commands.
	 */
	private List<Command> commands;

	private List<Signal> signals;

	private List<Event> events;

	private List<Enumeration> enumerations;

	/**
	 * Records below each service, with entity records left out.
	 */
	private List<Record> records;

	/**
	 * Public records below each service, with entity records left out.
	 */
	private List<PublicRecord> publicRecords;

	private List<Entity> entities;
	
	/**
	 * Collection steps depend on order: commands are filtered out of the finished endpoint list,
	 * extension commands are appended before signals and events are split out, and slot renaming
	 * runs before the generation filters. The properties map is only handed to SDLExtensionPoint
	 * for commands and slot names.
	 */
	public static SDLResources loadFrom(final Map<String, String> properties, final Resource resource) {
		@SuppressWarnings("unused")
		SDLResources result = null;
		final SDLResources ret = new SDLResources();
		// List project services
		final ArrayList<Service> allServices = SDLResources.listAllServices(resource);
		ret.allProjectServices = allServices;

		// getAllContents visits the whole tree, so services at any depth are found.
		final Iterator<Service> serviceIterator = Iterators.<Service>filter(resource.getAllContents(), Service.class);
		// List services
		final List<Service> serviceList = IteratorExtensions.toList(serviceIterator);
		ret.services = serviceList;
        
		// Gather service elements, excluding entity records
		final ArrayList<ServiceElement> elementList = new ArrayList<ServiceElement>();
        ret.elements = elementList;
		final Consumer<Service> _function = (it) -> {
			final Iterator<ServiceElement> elementIterator = Iterators.<ServiceElement>filter(
					it.eAllContents(), ServiceElement.class
			);
			// Entity records are left out of the element list, matching the record and public
			// record lists below.
			final Function1<ServiceElement, Boolean> _function_1 = (element) -> !(element instanceof EntityRecord);
			final Iterator<ServiceElement> _filter = IteratorExtensions.<ServiceElement>filter(elementIterator, _function_1);
			final List<ServiceElement> _list = IteratorExtensions.<ServiceElement>toList(_filter);
			ret.elements.addAll(_list);
		};
		ret.services.forEach(_function);

		// generate Endpoints
		final ArrayList<Endpoint> endpointList = new ArrayList<Endpoint>();
		ret.endpoints = endpointList;
		// All Endpoint descendants, whether they are regular endpoints or extension points.
		final Consumer<Service> _function_1 = (it) -> {
			final Iterator<Endpoint> endpointIterator = Iterators.<Endpoint>filter(
					it.eAllContents(), Endpoint.class
			);
			final List<Endpoint> _list = IteratorExtensions.<Endpoint>toList(endpointIterator);
			ret.endpoints.addAll(_list);
		};
		ret.services.forEach(_function_1);
		
		final ArrayList<Endpoint> regularEndpointList = new ArrayList<Endpoint>();
	    ret.regularEndpoints = regularEndpointList;
	    // Membership here is decided by the service's own regularEndpoints() method, not by a type
	    // filter.
	    final Consumer<Service> _function_2 = (it) -> {
		    final EList<Endpoint> _regularEndpoints = it.regularEndpoints();
		    final List<Endpoint> _list = IterableExtensions.<Endpoint>toList(_regularEndpoints);
		    ret.regularEndpoints.addAll(_list);
		  };
	    ret.services.forEach(_function_2);
		  
	    // generate extension Points
		final ArrayList<Endpoint> extensionPointList = new ArrayList<Endpoint>();
		  		
		ret.extensionPoints = extensionPointList;
		final Consumer<Service> _function_3 = (it) -> {
			final EList<Endpoint> _extensionPoints = it.extensionPoints();
			final List<Endpoint> _list = IterableExtensions.<Endpoint>toList(_extensionPoints);
			ret.extensionPoints.addAll(_list);
		};
		ret.services.forEach(_function_3);
		
		// separate commands
		final Iterable<Command> commandIterable = Iterables.<Command>filter(
				ret.endpoints, Command.class
		);
		// toList copies the filtered view, so adding to commands later does not change endpoints,
		// and the reverse is also true.
		final List<Command> commandList = IterableExtensions.<Command>toList(commandIterable);
        ret.commands = commandList;
        
		final Consumer<Service> _function_4 = (it) -> {
			Service _svc = it;
			// ret.commands grows while this loop runs. Extension commands added for an earlier
			// service already carry that service, so they do not match a later one. For example,
			// with services A and B, A's extra commands are excluded when B's commands are
			// gathered.
			final Function1<Command, Boolean> _function_5 = (command) -> {
				final Service _service = command.getService();
				return Objects.equal(_service, _svc);
			};
			final Iterable<Command> _filter = IterableExtensions.<Command>filter(ret.commands, _function_5);
			final List<Command> _commands = IterableExtensions.<Command>toList(_filter);
			// The returned list is treated as new commands: each is tied to this service and
			// appended to four lists.
			final ArrayList<Command> _commands_1 = SDLExtensionPoint.getCommands(properties, it, _commands);
			final List<Command> extendedCommands = IterableExtensions.<Command>toList(_commands_1);

			final Consumer<Command> _function_6 = (extendedCommand) -> {
				// Setting the service before the appends lets the service check inside this loop
				// tell each service's commands apart.
				extendedCommand.setService(_svc);
			};
			extendedCommands.forEach(_function_6);
			// add to list of element, endpoints, commands
			ret.elements.addAll(extendedCommands);
			ret.endpoints.addAll(extendedCommands);
			ret.regularEndpoints.addAll(extendedCommands);
			ret.commands.addAll(extendedCommands);
		};
		ret.services.forEach(_function_4);
		
		// separate signals
		final Iterable<Signal> signalIterable = Iterables.<Signal>filter(
				ret.endpoints, Signal.class
		);
		// Runs after the extension commands are appended to endpoints; those are Commands, so they
		// add nothing here or to events.
		final List<Signal> signalList = IterableExtensions.<Signal>toList(signalIterable);
		ret.signals = signalList;

		// separate events
		final Iterable<Event> eventIterable = Iterables.<Event>filter(
				ret.endpoints, Event.class
		);
		final List<Event> eventList = IterableExtensions.<Event>toList(eventIterable);
		ret.events = eventList;

		// generate enumerations
		final ArrayList<Enumeration> enumerationList = new ArrayList<Enumeration>();
		ret.enumerations = enumerationList;
		final Consumer<Service> _function_5 = (it) -> {
			final Iterator<Enumeration> enumerationIterator = Iterators.<Enumeration>filter(
					it.eAllContents(), Enumeration.class
			);
			final List<Enumeration> _list = IteratorExtensions.<Enumeration>toList(enumerationIterator);
			ret.enumerations.addAll(_list);
		};
		ret.services.forEach(_function_5);

		// generate records
		final ArrayList<Record> recordList = new ArrayList<Record>();
		ret.records = recordList;
		// Entity records are excluded here, but entities below are collected without any
		// exclusion.
		final Consumer<Service> _function_6 = (it) -> {
			Iterator<Record> recordIterator = Iterators.<Record>filter(
					it.eAllContents(), Record.class
			);
			final Function1<Record, Boolean> _function_7 = (record) -> !(record instanceof EntityRecord);
			recordIterator = IteratorExtensions.<Record>filter(recordIterator, _function_7);
			final List<Record> _list = IteratorExtensions.<Record>toList(recordIterator);
			ret.records.addAll(_list);
		};
		ret.services.forEach(_function_6);

		// generate public records
		final ArrayList<PublicRecord> publicRecordList = new ArrayList<PublicRecord>();
		ret.publicRecords = publicRecordList;
		final Consumer<Service> _function_7 = (it) -> {
			Iterator<PublicRecord> publicRecordIterator = Iterators.<PublicRecord>filter(
					it.eAllContents(), PublicRecord.class
			);
			final Function1<PublicRecord, Boolean> _function_8 = (publicRecord) -> !(publicRecord instanceof EntityRecord);
			publicRecordIterator = IteratorExtensions.<PublicRecord>filter(publicRecordIterator, _function_8);
			final List<PublicRecord> _list = IteratorExtensions.<PublicRecord>toList(publicRecordIterator);
			ret.publicRecords.addAll(_list);
		};
		ret.services.forEach(_function_7);

		// generate Entities
		final ArrayList<Entity> entityList = new ArrayList<Entity>();
		ret.entities = entityList;

		final Consumer<Service> _function_8 = (it) -> {
			final Iterator<Entity> entityIterator = Iterators.<Entity>filter(
					it.eAllContents(), Entity.class
			);
			final List<Entity> _list = IteratorExtensions.<Entity>toList(entityIterator);
			ret.entities.addAll(_list);
		};
		ret.services.forEach(_function_8);
		
		// fix slot name
		Consumer<Entity> fixSlotNames = (entity) -> {
			Consumer<Slot> _function_10 = (slot) -> {
				// compute slot name
				String name = slot.getName();
				name = SDLExtensionPoint.getSlotName(properties, slot, name);
				slot.setName(name);
			};
			EList<Slot> ownSlots = entity.getOwnSlots();
			ownSlots.forEach(_function_10);
		};
		ret.entities.forEach(fixSlotNames);

		// generate elements
		final Function1<ServiceElement, Boolean> _function_9 = (element) -> element.isGenerateElement();
		final Iterable<ServiceElement> _filterToGenerate = IterableExtensions.<ServiceElement>filter(ret.elements, _function_9);
		final List<ServiceElement> elementsToGenerate = IterableExtensions.<ServiceElement>toList(_filterToGenerate);
		ret.elementsToGenerate = elementsToGenerate;

		// generate endpoints
		final Function1<Endpoint, Boolean> _function_10 = (endpoint) -> endpoint.isGenerateElement();
		final Iterable<Endpoint> _filterToGenerate_1 = IterableExtensions.<Endpoint>filter(ret.endpoints, _function_10);
		final List<Endpoint> endpointsToGenerate = IterableExtensions.<Endpoint>toList(_filterToGenerate_1);
		ret.endpointsToGenerate = endpointsToGenerate;

		final Function1<Endpoint, Boolean> _function_11 = (endpoint) -> endpoint.isGenerateElement();
		final Iterable<Endpoint> _filterToGenerate_2 = IterableExtensions.<Endpoint>filter(ret.regularEndpoints, _function_11);
		final List<Endpoint> regularEndpointsToGenerate = IterableExtensions.<Endpoint>toList(_filterToGenerate_2);
		ret.regularEndpointsToGenerate = regularEndpointsToGenerate;

		final Function1<Endpoint, Boolean> _function_12 = (endpoint) -> endpoint.isGenerateElement();
		final Iterable<Endpoint> _filterToGenerate_3 = IterableExtensions.<Endpoint>filter(ret.extensionPoints, _function_12);
		final List<Endpoint> extensionPointsToGenerate = IterableExtensions.<Endpoint>toList(_filterToGenerate_3);
		ret.extensionPointsToGenerate = extensionPointsToGenerate;

		// generate commands
		final Function1<Command, Boolean> _function_13 = (command) -> command.isGenerateElement();
		final Iterable<Command> _filterToGenerate_4 = IterableExtensions.<Command>filter(ret.commands, _function_13);
		final List<Command> commandsToGenerate = IterableExtensions.<Command>toList(_filterToGenerate_4);
		ret.commandsToGenerate = commandsToGenerate;

		// generate signals
		final Function1<Signal, Boolean> _function_14 = (signal) -> signal.isGenerateElement();
		final Iterable<Signal> _filterToGenerate_5 = IterableExtensions.<Signal>filter(ret.signals, _function_14);
		final List<Signal> signalsToGenerate = IterableExtensions.<Signal>toList(_filterToGenerate_5);
		ret.signalsToGenerate = signalsToGenerate;

		// generate events
		final Function1<Event, Boolean> _function_15 = (event) -> event.isGenerateElement();
		final Iterable<Event> _filterToGenerate_6 = IterableExtensions.<Event>filter(ret.events, _function_15);
		final List<Event> eventsToGenerate = IterableExtensions.<Event>toList(_filterToGenerate_6);
		ret.eventsToGenerate = eventsToGenerate;

		// generate enumerations
		final Function1<Enumeration, Boolean> _function_16 = (enumeration) -> enumeration.isGenerateElement();
		final Iterable<Enumeration> _filterToGenerate_7 = IterableExtensions.<Enumeration>filter(ret.enumerations, _function_16);
		final List<Enumeration> enumerationsToGenerate = IterableExtensions.<Enumeration>toList(_filterToGenerate_7);
		ret.enumerationsToGenerate = enumerationsToGenerate;

		// generate records
		final Function1<Record, Boolean> _function_17 = (record) -> record.isGenerateElement();
		final Iterable<Record> _filterToGenerate_8 = IterableExtensions.<Record>filter(ret.records, _function_17);
		final List<Record> recordsToGenerate = IterableExtensions.<Record>toList(_filterToGenerate_8);
		ret.recordsToGenerate = recordsToGenerate;

		// generate public records
		final Function1<PublicRecord, Boolean> _function_18 = (publicRecord) -> publicRecord.isGenerateElement();
		final Iterable<PublicRecord> _filterToGenerate_9 = IterableExtensions.<PublicRecord>filter(ret.publicRecords, _function_18);
		final List<PublicRecord> publicRecordsToGenerate = IterableExtensions.<PublicRecord>toList(_filterToGenerate_9);
		ret.publicRecordsToGenerate = publicRecordsToGenerate;

		// generate entities
		final Function1<Entity, Boolean> _function_19 = (entity) -> entity.isGenerateElement();
		final Iterable<Entity> _filterToGenerate_10 = IterableExtensions.<Entity>filter(ret.entities, _function_19);
		final List<Entity> entitiesToGenerate = IterableExtensions.<Entity>toList(_filterToGenerate_10);
		ret.entitiesToGenerate = entitiesToGenerate;
		
		result = ret;
		return result;
	}

	  /**
	   * Returns an empty list when the resource URI is not a platform resource URI, when the
	   * workspace has no member at that path, or when that member has no project.
	   */
	  protected static ArrayList<Service> listAllServices(final Resource resource) {
		try {
			ArrayList<Service> result = null;
			final ArrayList<Service> ret = new ArrayList<Service>();
			final URI eUri = resource.getURI();
			final boolean _isPlatform = eUri.isPlatformResource();
			final boolean _not = (!_isPlatform);
			if (_not) {
				return ret;
			}
			// The true argument decodes escaped characters so the path matches workspace member
			// names.
			final String platformString = eUri.toPlatformString(true);
			final IWorkspace workspace = ResourcesPlugin.getWorkspace();
			final IWorkspaceRoot root = workspace.getRoot();
			final IResource platformResource = root.findMember(platformString);
			final boolean _equals = Objects.equal(platformResource, null);
			if (_equals) {
				return ret;
			}
			final IProject project = platformResource.getProject();
			final boolean _equals_1 = Objects.equal(project, null);
			if (_equals_1) {
				return ret;
			}
			// members() lists only direct children of the project, so .sdl files in subfolders are
			// not scanned.
			final IResource[] _members = project.members();
			for (final IResource r : _members) {
				{
					final IPath fullPath = r.getFullPath();
					final String pathString = fullPath.toString();
					// Lower-casing the path makes the extension test case-insensitive, so ".SDL"
					// also matches.
					final String lowerCase = pathString.toLowerCase();
					final boolean _endsWith = lowerCase.endsWith(".sdl");
					if (_endsWith) {
						final Resource res = SDLResourceSetProvider.getResource(r);

						// Files the provider cannot load are skipped instead of failing the whole
						// scan.
						final boolean _notEquals = !Objects.equal(res, null);
						if (_notEquals) {
							final Iterator<Service> serviceIterator = Iterators.<Service>filter(res.getAllContents(), Service.class);
							final List<Service> serviceList = IteratorExtensions.<Service>toList(serviceIterator);
							ret.addAll(serviceList);
						}
					}
				}
			}
			result = ret;
			return result;
		} catch (Throwable _e) {
			// Checked exceptions such as those from members() are rethrown without being wrapped
			// or declared.
			throw Exceptions.sneakyThrow(_e);
		}
	  }		

	public List<Service> getAllProjectServices() {
		return this.allProjectServices;
	}

	public List<Service> getServices() {
		return this.services;
	}
	
	/**
	 * Returns elementsToGenerate, not the full elements list, and likewise for every getter below
	 * except the two service getters.
	 */
	public List<ServiceElement> getElements() {
		return this.elementsToGenerate;
	}
	
	public List<Endpoint> getEndpoints() {
		return this.endpointsToGenerate;
	}
	
	public List<Endpoint> getRegularEndpoints() {
		return this.regularEndpointsToGenerate;
	}
	
	public List<Endpoint> getExtensionPoints() {
		return this.extensionPointsToGenerate;
	}
	
	public List<Command> getCommands() {
		return this.commandsToGenerate;
	}
	
	public List<Signal> getSignals() {
		return this.signalsToGenerate;
	}
	
	public List<Event> getEvents() {
		return this.eventsToGenerate;
	}
	
	public List<Enumeration> getEnumerations() {
		return this.enumerationsToGenerate;
	}
	
	public List<Record> getRecords() {
		return this.recordsToGenerate;
	}
	
	public List<PublicRecord> getPublicRecords() {
		return this.publicRecordsToGenerate;
	}

	public List<Entity> getEntities() {
		return this.entitiesToGenerate;
	}
	
	/**
	 * These lists are filled only at the end of loadFrom and are returned by the getters without
	 * copying.
	 */
	private List<ServiceElement> elementsToGenerate;
	
	private List<Endpoint> endpointsToGenerate;

	private List<Endpoint> regularEndpointsToGenerate;

	private List<Endpoint> extensionPointsToGenerate;

	private List<Command> commandsToGenerate;

	private List<Signal> signalsToGenerate;

	private List<Event> eventsToGenerate;

	private List<Enumeration> enumerationsToGenerate;

	private List<Record> recordsToGenerate;

	private List<PublicRecord> publicRecordsToGenerate;

	private List<Entity> entitiesToGenerate;
}
