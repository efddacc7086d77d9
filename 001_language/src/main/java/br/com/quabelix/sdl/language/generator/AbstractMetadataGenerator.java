package br.com.quabelix.sdl.language.generator;

/**
 * Base of the metadata generators. Their toggle id is the extension of the files they write.
 */
public abstract class AbstractMetadataGenerator extends AbstractGenerator implements IMetadataGenerator {
	/**
	 * With the prefix, service "payroll" of domain "hcm" gives "hcm_payroll.<extension>", so
	 * services with the same name in different domains do not collide.
	 */
	protected boolean domainAsPrefix;

	public AbstractMetadataGenerator(final String toggleId) {
		this(toggleId, false);
	}

	public AbstractMetadataGenerator(final String toggleId, final boolean domainAsPrefix) {
		super(toggleId);
		this.domainAsPrefix = domainAsPrefix;
	}

	@Override
	public void setDomainAsPrefix(final boolean domainAsPrefix) {
		this.domainAsPrefix = domainAsPrefix;
	}

	@Override
	public String getFileExtension() {
		return toggleId;
	}
}
