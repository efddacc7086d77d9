package br.com.quabelix.sdl.language.generator;

/**
 * A generator that writes one metadata file per service, named [<domain>_]<service>.<extension>.
 */
public interface IMetadataGenerator {
	void setDomainAsPrefix(boolean domainAsPrefix);

	/**
	 * The part of the file name after the service name and a dot, e.g. "wsdl" or "sd.xml".
	 */
	String getFileExtension();
}
