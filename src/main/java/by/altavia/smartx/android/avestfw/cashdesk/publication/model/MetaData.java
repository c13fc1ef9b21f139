/*
 * Describes one available firmware image: its target candidate, hash algorithm name, expected hash
 * and size. Unlike Candidate and Binary it accepts nulls.
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication.model;

public class MetaData {
	private final String hashAlg;
	private final String hashSum;
	private final int size;
	private final Candidate candidate;

	public MetaData(Candidate candidate,
					String hashAlg,
					String hashSum,
					int size) {
		this.candidate = candidate;
		this.hashAlg = hashAlg;
		this.hashSum = hashSum;
		this.size = size;
	}

	public Candidate getCandidate() {
		return candidate;
	}

	public String getHashAlg() {
		return hashAlg;
	}

	public String getHashSum() {
		return hashSum;
	}

	public int getSize() {
		return size;
	}

	@Override
	public String toString() {
		// Candidate does not override toString, so the candidate appears in its default identity
		// form.
		return "MetaData{" +
				"candidate=" + candidate +
				", hashAlg='" + hashAlg + '\'' +
				", hashSum='" + hashSum + '\'' +
				", size=" + size +
				'}';
	}
}
