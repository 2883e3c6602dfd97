/*
 * Holds one record's text, id, category and message. The fields are public, so direct field access
 * and the getters and setters read and write the same values.
 */
package pridelix.frame.happynewyearstatus;

public class Fevret_datatype {
	public String cat_text;
	public int id;
	public String categry;
	public String sms;

	public String getCat_text() {
		return cat_text;
	}

	public void setCat_text(String cat_text) {
		this.cat_text = cat_text;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategry() {
		return categry;
	}

	public void setCategry(String categry) {
		this.categry = categry;
	}

	public String getSms() {
		return sms;
	}

	public void setSms(String sms) {
		this.sms = sms;
	}

}
