package com.ralvavio.service.callback;

import com.ralvavio.bean.SoftWare;
import java.util.List;

/**
 * Result of a software upgrade query: the software versions the portal offers.
 */
public interface UpGradeListener {
	void onPrepare(String requestId);

	void onSuccess(List<SoftWare> softWares);

	void onFail(int retCode);

	void onExection(Exception e);
}
