package com.ralvavio.service.callback;

import com.ralvavio.bean.SoftWare;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a software upgrade query: the software versions the portal offers.
 */
public interface UpGradeListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<SoftWare> softWares);
}
