package by.altavia.smartx.android.avestfw.cashdesk.publication;

import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Binary;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.Candidate;
import by.altavia.smartx.android.avestfw.cashdesk.publication.model.MetaData;

import java.util.List;

/**
 * Looks up updates matching a device and downloads their binaries. download takes a MetaData entry
 * of the kind findAll returns, and both calls report service failures as
 * FirmwarePublicationException.
 */
public interface FirmwarePublicationClient {
	/**
	 * Load information about available firmware
	 * @param candidate data about device and available firmware updates
	 * @return information about available updates with this candidate
	 * @throws FirmwarePublicationException on publication service  failure
	 */
	List<MetaData> findAll(Candidate candidate) throws FirmwarePublicationException;

	/**
	 * This method download binary firmware data
	 * @param meta information about available update
	 * @return binary data for update
	 * @throws FirmwarePublicationException on publication service  failure
	 */
	Binary download(MetaData meta) throws FirmwarePublicationException;
}
