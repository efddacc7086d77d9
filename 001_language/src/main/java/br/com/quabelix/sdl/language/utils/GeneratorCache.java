package br.com.quabelix.sdl.language.utils;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Guarda um cache de todos os arquivos gerados.
 * 
 */
public class GeneratorCache {

	/**
	 * Volatile lets the double-checked lock in getInstance publish a fully built instance.
	 */
	private static volatile GeneratorCache instance = null;

	private Map<String, CacheItem> fileCache = new ConcurrentHashMap<String, CacheItem>();

	/**
	 * @return the singleton instance
	 */
	public static GeneratorCache getInstance() {
		if (instance == null) {
			synchronized (GeneratorCache.class) {
				if (instance == null) {
					instance = new GeneratorCache();
				}
			}
		}

		return instance;
	}

	/**
	 * Indica se o arquivo já existe no cache.
	 */
	public boolean containsFile(String file) {
		return fileCache.containsKey(file);
	}

	/**
	 * Indica se o arquivo não existe no cache
	 */
	public boolean notContainsFile(String file) {
		return !fileCache.containsKey(file);
	}

	/**
	 * Chama o método computeGenerationFile usando o providerHashCode igual a null
	 * 
	 * @param file
	 *            Arquivo para ser atualizado na cache
	 * @return Indica se o arquivo precisa ser gerado
	 */
	public boolean putFile(String file) {
		return computeGenerationFile(file, null);
	}

	/***
	 * Atualiza um arquivo no cache caso o hash do arquivo não coincida com o
	 * hash salvo no cache adiciona um item na cache e diz que o arquivo da
	 * cache está desatualizado
	 * 
	 * @param file
	 *            String fullname do arquivo <nome_do_pacote> + <nome_do_arquivo>
	 * @param providerHashCode
	 *            Hash do arquivo gerado
	 * @return <code>true</code> caso precise atualizar o arquivo,
	 *         <code>false</code> caso o arquivo não precise ser atualizado
	 */
	public boolean computeGenerationFile(String file, String providerHashCode) {
		boolean needToGenerate = true;
		CacheItem cacheItem = new CacheItem(providerHashCode, 1);
		CacheItem oldCacheItem = fileCache.put(file, cacheItem);
		if(oldCacheItem != null) {
			++oldCacheItem.count;
			// The first call for a file returns true with count 1. Later calls bump count and
			// return true only when the hash changed. Two null hashes count as equal, so a
			// repeated putFile returns false.
			needToGenerate = !Objects.equal(cacheItem.hash, oldCacheItem.hash);
		    oldCacheItem.hash = providerHashCode;
			// Puts the old item back over the fresh one so the accumulated count is kept.
			fileCache.put(file, oldCacheItem);
		}
		return needToGenerate;

	}

	/**
	 * @param file
	 *            Nome do arquivo divindido por /.
	 * @return Nome do arquivo puro.
	 */
	public static String getFileName(String file) {
		// With no "/" lastIndexOf gives -1, so the whole string is returned; "a/b/C.java" gives
		// "C.java".
		return file.substring(file.lastIndexOf("/") + 1);
	}

	/**
	 * Remove item da cache utilizando only o nome do arquivo.
	 * 
	 * @param file
	 *            Nome do arquivo.
	 * @return Nome do arquivo removido.
	 */
	public String removeAndGetItem(final String file) {
		String fileName = getFileName(file);
		// Matches on the bare name only. If several paths share it, the first key the map iterates
		// is removed, and that order is unspecified. Returns null when nothing matches.
		String item = IterableExtensions
				.<String> head(IterableExtensions
						.<String> filter(fileCache.keySet(),
								it -> getFileName(it).equals(fileName)));
		if (item != null)
			fileCache.remove(item);
		return item;
	}

	/**
	 * @return the fileCache
	 */
	public Map<String, CacheItem> getFileCache() {
		// A snapshot of the keys. The CacheItem objects are the same ones the cache holds.
		return ImmutableMap.copyOf(fileCache);
	}

	public static class CacheItem {

		private String hash = null;

		private int count = 0;

		/**
		 * @param concreteHash
		 * @param i
		 */
		public CacheItem(String concreteHash, int i) {
			hash = concreteHash;
			count = i;
		}

		/**
		 * @return the count
		 */
		public int getCount() {
			return count;
		}

		public String getHash(){
			return hash;
		}
	}
}
