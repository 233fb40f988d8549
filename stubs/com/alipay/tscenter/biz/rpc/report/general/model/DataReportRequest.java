// Stand-in for the Alipay SDK: a device-data report request (data/report passes it along without reading it).
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;

public class DataReportRequest implements Serializable {
}
