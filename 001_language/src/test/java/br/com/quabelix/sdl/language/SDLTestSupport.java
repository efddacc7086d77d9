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

	/**
	 * A file with every construct of the language: the seven sections, custom and fixed entities,
	 * every slot flag, bounds, defaults, each kind of metadata, records with extends, nested and
	 * referenced payloads, signals in both directions and extension points.
	 */
	public static final String EVERY_CONSTRUCT = """
			domain sales ("Sales")

			"Order handling"
			service orders ("Orders") {
			    types {
			        "A postal address"
			        record address { "Street" street: string(120) }
			        "An address with a contact"
			        record contactAddress extends address { "Who to ask for" contact: string(80)? }
			        "One order line"
			        record orderLine {
			            "Quantity" quantity: integer minValue: -5 maxValue: 999
			            "Weight" weight: double? default: 1.5 maxValue: 99.5
			            "Gift wrap" giftWrap: boolean? default: false
			            "Free text" notes: string(200)? default: "none"
			            "Anything" extra: any?
			        }
			        "Order state"
			        enumeration orderStatus { "Open" OPEN "Closed" CLOSED }
			    }
			    entities {
			        "A stored order"
			        fixed private entity order {
			            "Key" id: uuid
			            "Lines" lines: orderLine*
			            "State" status: orderStatus
			            "Placed at" placedAt: dateTime readOnly
			            "Text" description: string(500)? i18n
			            "Access code" accessCode: string(40)? secret
			        }
			        "A customer"
			        custom public entity customer { "Key" id: integer }
			    }
			    commands {
			        "Places an order"
			        public action placeOrder {
			            metadata { "Old" deprecated: "2030-01-01" }
			            in { "Where to" deliveryAddress: contactAddress }
			            out { "New key" orderId: string }
			            error { "Why" reason: string? }
			        }
			        "Reads one line"
			        private query findLine {
			            metadata {
			                "No login needed" anonymous
			                "Cached" cached: true "Limit" limit: 10
			            }
			            in orderLine
			            out orderLine
			        }
			    }
			    endpoints {
			        "Cancels an order"
			        action cancelOrder { in { "Key" orderId: string } }
			        "Order was cancelled"
			        event orderCancelled { payload orderLine }
			    }
			    events {
			        "Order placed"
			        public event orderPlaced { payload { "Key" orderId: string } }
			    }
			    signals {
			        "Order shipped"
			        public signal orderShipped { out { "Key" orderId: string } }
			        "Payment received"
			        public signal paymentReceived { in { "Amount" amount: money } }
			    }
			    extensionPoints {
			        "Checks an order"
			        public action validateOrder { in orderLine }
			        "About to ship"
			        public signal beforeShipping { metadata { "No login needed" anonymous } out { "Key" orderId: string } }
			    }
			}
			""";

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
