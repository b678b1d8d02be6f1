package com.velrirel.privacy.universal;

/** One entry of the agreements list: its name, its details link ("" for the "all" entry), ticked or not. */
public class Agreement {
	private String agreement;
	private String details;
	private boolean check;

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
