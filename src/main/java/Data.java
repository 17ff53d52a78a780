import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The record store of rates: one record a rate, in table order.
 */
public class Data {
	private static final String NAME = "rates";

	/**
	 * Returns the stored rates, one a slot in record order, in a new array as long as rates; a
	 * slot with nothing stored is null.
	 */
	public String[] store(String[] rates) {
		String[] stored = new String[rates.length];
		try {
			RecordStore rs = RecordStore.openRecordStore(NAME, true);
			// Delete drops the whole store, so the records are numbered from 1 without gaps.
			for (int i = 0; i < stored.length && i < rs.getNumRecords(); i++)
				stored[i] = new String(rs.getRecord(i + 1));
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
		}
		// On a store error, the slots not read yet stay null.
		return stored;
	}

	/**
	 * Removes all stored rates.
	 */
	public void Delete() {
		try {
			RecordStore.deleteRecordStore(NAME);
		} catch (RecordStoreException e) {
			// nothing stored yet
		}
	}

	/**
	 * Stores every entry of rates, in order, one record each.
	 */
	public void update(String[] rates) {
		try {
			RecordStore rs = RecordStore.openRecordStore(NAME, true);
			for (int i = 0; i < rates.length; i++) {
				byte[] b = rates[i].getBytes();
				// addRecord appends, so without Delete first the earlier records stay in front and
				// store() keeps returning them.
				rs.addRecord(b, 0, b.length);
			}
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}
}
