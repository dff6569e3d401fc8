package cn.com.telmelin.bss.toolkit.client.manage;

import cn.com.telmelin.bss.toolkit.client.base.AllInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyAuditInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyResponse;
import cn.com.telmelin.bss.toolkit.client.response.QueryByProjectResponse;
import cn.com.telmelin.bss.toolkit.client.response.Response;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Builds request XML for the certificate modify calls and parses the service's XML replies. The
 * parse methods never throw. They print any exception and return the response object filled only
 * up to the point of failure.
 */
public class XmlEntity {

	/**
	 * A missing required element makes getText() throw NullPointerException. This aborts the whole
	 * parse, so setList below is never reached and no entry from this reply is returned. The
	 * optional elements are gjjUnid, userCode, insureNo, auditRst and auditRemark.
	 */
	public QueryByProjectResponse createQueryByProjectResponse(String xmlData){
		QueryByProjectResponse resp = new QueryByProjectResponse();	
		List<AllInfo> CertInfoList = new ArrayList<AllInfo>();
		
		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串  
			
		    Element rootNode = document.getRootElement();// 获得根节点
		    
		    // resultCode and resultDesc are required; without them nothing at all is filled in.
		    Element resultCodeNode = rootNode.element("resultCode");
		    resp.setResultCode(resultCodeNode.getText());
		    Element descNode = rootNode.element("resultDesc");
		    resp.setResultDesc(descNode.getText());
		    
		    if ("0".equals(resultCodeNode.getText())) { // 状态码为0代表请求成功
		    	// This is reached only on code "0". For any other code the list is still set, but
		    	// left empty. On success, certInfos itself must be present.
		    	Element resultsNode=rootNode.element("certInfos");
				List resultNodeList = resultsNode.elements("CertInfo");
				
			    for (int i = 0; i <resultNodeList.size(); i++) {
			    	
    		        // Fresh objects are made on every pass, so no two entries share a Person,
    		        // Company or audit record.
    		        AllInfo allInfo= new AllInfo();
		        	CertInfo certInfo=new CertInfo();
		        	Person person = new Person();
	    	        Company company =new Company();
	    	        ApplyAuditInfo auditInfo = new ApplyAuditInfo();

			        Element certInfoNode = (Element) resultNodeList.get(i);
			    		    	        
			    	Element applyidNode = certInfoNode.element("applyId");
			    	certInfo.setApplyId(applyidNode.getText());
			    	
			    	Element oldApplyIdNode = certInfoNode.element("oldApplyId");
			    	certInfo.setOldApplyId(oldApplyIdNode.getText());
			    	
			    	Element oldCertsnNode = certInfoNode.element("oldCertsn");
			    	certInfo.setOldCertsn(oldCertsnNode.getText());
			    	
			    	Element certsnNode = certInfoNode.element("certSN");
			    	certInfo.setCertSN(certsnNode.getText());
			    	
			    	Element subjectNode = certInfoNode.element("subject");
			    	certInfo.setSubject(subjectNode.getText());
			    	
			    	Element starttimeNode = certInfoNode.element("startTime");
			    	certInfo.setStartTime(starttimeNode.getText());
			    	
			    	Element endtimeNode = certInfoNode.element("endTime");
			    	certInfo.setEndTime(endtimeNode.getText());
			    	
			    	// The ctmlType element is stored as certType; the two names differ on purpose
			    	// to match the setter.
			    	Element ctmltypeNode = certInfoNode.element("ctmlType");
			    	certInfo.setCertType(ctmltypeNode.getText());
			    	
			    	Element busiStatusNode = certInfoNode.element("busiStatus");
			    	certInfo.setBusiStatus(busiStatusNode.getText());
			    	
			    	Element applyTypeNode = certInfoNode.element("applyType");
			    	certInfo.setApplyType(applyTypeNode.getText());
			    	
			    	Element certStatusNode = certInfoNode.element("certStatus");
			    	certInfo.setCertStatus(certStatusNode.getText());
			    	
			    	Element certApplyTypeNode = certInfoNode.element("certApplyType");
			    	certInfo.setCertApplyType(certApplyTypeNode.getText());
			    	
			    	Element certValidateNode = certInfoNode.element("certValidate");
			    	certInfo.setCertValidate(certValidateNode.getText());
			    	
			    	Element crtUserNode = certInfoNode.element("crtUser");
			    	certInfo.setCrtUser(crtUserNode.getText());
			    	
			    	Element crtDateNode = certInfoNode.element("crtDate");
			    	certInfo.setCrtDate(crtDateNode.getText()); 	
			    	
			    	
			    	// Only these four certApplyType values take the person branch. Any other
			    	// value, including null, is read as a company.
			    	if("PERSON".equals(certInfo.getCertApplyType())
			    			|| "EXPERT".equals(certInfo.getCertApplyType())
			    			|| "NATURAL".equals(certInfo.getCertApplyType())
			    			|| "EVALUATION".equals(certInfo.getCertApplyType())){
			    		// In this branch custName, idNo, mobileNo, address and custuserId are all
			    		// required.
			    		Element custNameNode = certInfoNode.element("custName");
				    	person.setCustName(custNameNode.getText());
				    	
				    	Element idNoNode = certInfoNode.element("idNo");
				    	person.setIdNo(idNoNode.getText());
				    	
				    	Element mobileNoNode = certInfoNode.element("mobileNo");
				    	person.setMobileNo(mobileNoNode.getText());
				    	
				    	Element addressNode = certInfoNode.element("address");
				    	person.setAddress(addressNode.getText());
				    	
				    	Element custuserIdNode = certInfoNode.element("custuserId");
				    	person.setCustuserId(custuserIdNode.getText());
				    	
				    	
				    	// Even for a person, gjjUnid and userCode are stored on the Company
				    	// object, not the Person. A null text is turned into "", while an absent
				    	// element leaves the field unset.
				    	Element gjjUnidNode = certInfoNode.element("gjjUnid");
				    	if(gjjUnidNode != null){
				    		company.setGjjUnid(gjjUnidNode.getText() == null?"":gjjUnidNode.getText());
				    	}				    	
				    	Element userCodeNode = certInfoNode.element("userCode");
				    	if(userCodeNode != null){
				    		company.setUserCode(userCodeNode.getText() == null?"":userCodeNode.getText());
				    	}
			    	}
			    	else{		    	        	
			    		// In this branch custName, idNo, address and regAddress are required.
			    		// Unlike the person branch, mobileNo and custuserId are not read here.
			    		Element custNameNode = certInfoNode.element("custName");
				    	company.setCustName(custNameNode.getText());
				    	
				    	Element idNoNode = certInfoNode.element("idNo");
				    	company.setIdNo(idNoNode.getText());
				    				      
				    	Element addressNode = certInfoNode.element("address");
				    	// The plain address element becomes the contact address; the registered
				    	// address comes from regAddress.
				    	company.setContactAddr(addressNode.getText());
				    	
				    	Element regAddressNode = certInfoNode.element("regAddress");
				    	company.setRegisterAddr(regAddressNode.getText());
				    	
				    	Element insureNoNode = certInfoNode.element("insureNo");
				    	if(insureNoNode != null){
				    		company.setInsureNo(insureNoNode.getText());
				    	}
				    	
				    	// Unlike the person branch, the text is passed on as is, with no
				    	// null-to-empty step.
				    	Element gjjUnidNode = certInfoNode.element("gjjUnid");
				    	if(gjjUnidNode != null){
				    		company.setGjjUnid(gjjUnidNode.getText());
				    	}
				    	
				    	Element userCodeNode = certInfoNode.element("userCode");
				    	if(userCodeNode != null){
				    		company.setUserCode(userCodeNode.getText());
				    	}
				    	
			    	}
			    	// The audit record is keyed by the same applyId as the cert entry. This is how
			    	// callers can match the two up.
			    	auditInfo.setApplyId(certInfo.getApplyId());
			    	Element auditRstNode = certInfoNode.element("auditRst");
			    	if(auditRstNode != null){
			    		auditInfo.setAuditRst(auditRstNode.getText());
			    	}
			    	Element auditRemarkNode = certInfoNode.element("auditRemark");
			    	if(auditRemarkNode != null){
			    		auditInfo.setAuditRemark(auditRemarkNode.getText());
			    	}

			    	allInfo.setCertInfo(certInfo);
			    	allInfo.setPerson(person);
			    	allInfo.setCompany(company);
			    	allInfo.setAuditInfo(auditInfo);
			    	
			    	CertInfoList.add(allInfo);
			    	     
			    }
			   
			}
			// The list is set even when empty, so callers get an empty list rather than none after
			// a successful parse.
			resp.setList(CertInfoList);	 
		}
	    
	    
	    catch (Exception e) {
			e.printStackTrace();
		}		
		 return resp;
	}
	
	
	/**
	 * 处理updateBackFlag请求响应报文
	 *             
	 * @param xmlData
	 *            String 响应报文字符串
	 * @return Response 通用响应对象
	 */
	public Response createUpdateBackFlagResponse(String xmlData) {
		// A CertApplyResponse is built but returned as the general Response type. Only resultCode
		// and resultDesc are read.
		CertApplyResponse resp = new CertApplyResponse();		
		
		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串  
						
			
		    Element rootNode = document.getRootElement();// 获得根节点
		    
		    Element resultCodeNode = rootNode.element("resultCode");
		    resp.setResultCode(resultCodeNode.getText());
		    Element descNode = rootNode.element("resultDesc");
		    resp.setResultDesc(descNode.getText());
		       
		}		
		catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	// certModify 请求xml报文
	public String createCertModifyXmlRequest(CertModifyRequest certModifyRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");

			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certModifyRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certModifyRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			// The ip sent is whatever getServiceIP() gives, not a value taken from the request.
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certModifyRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certModifyRequest.getAuthInfo().getAuthCode());
						
			Element modifyApplyElt = rootElt.addElement("modifyApply");
											
			// The selfExts and standExts elements are always written. When the request's list is
			// null they stay empty rather than being left out.
			Element selfExtsElt = modifyApplyElt.addElement("selfExts");
			List<SelfExtRes> selfList = certModifyRequest
					.getSelfExtRes();
			if (selfList != null) {
				for (int j = 0; j < selfList.size(); j++) {
					SelfExtRes selfExtRes = selfList.get(j);
					Element selfExtElt = selfExtsElt.addElement("SelfExt");
					Element extIdElt = selfExtElt.addElement("extId");
					extIdElt.setText(selfExtRes.getExtId());
					Element extValueElt = selfExtElt.addElement("extValue");
					extValueElt.setText(selfExtRes.getExtValue());

				}
			}

			Element standExtsElt = modifyApplyElt.addElement("standExts");
			List<StandExtRes> standList = certModifyRequest
					.getStandExtRes();
			if (standList != null) {
				for (int j = 0; j < standList.size(); j++) {
					StandExtRes standExtRes = standList.get(j);
					Element standExtElt = standExtsElt.addElement("StandExt");
					Element extIdElt = standExtElt.addElement("extId");
					extIdElt.setText(standExtRes.getExtId());
					Element extValueElt = standExtElt.addElement("extValue");
					extValueElt.setText(standExtRes.getExtValue());
				}
			}
			
			// Children appear in the message in the order of these addElement calls, so moving a
			// block changes the element order sent.
			Element oldApplyIdElt = modifyApplyElt.addElement("oldApplyId");// 原申请单流水号
			if (certModifyRequest.getOldApplyId() != null) {
				oldApplyIdElt.setText(certModifyRequest.getOldApplyId() );
			}
			else {
				oldApplyIdElt.setText ("");
			}
			
			// oldCertsn is filled from the request's own getCertsn(), not from the auth info's
			// certsn sent above.
			Element oldCertsnElt = modifyApplyElt.addElement("oldCertsn");// 原证书序列号
			if (certModifyRequest.getCertsn() != null) {
				oldCertsnElt.setText(certModifyRequest.getCertsn());	
			}
			else {
				oldCertsnElt.setText("");	
			}
			
			Element subjectElt = modifyApplyElt.addElement("subject");// 证书dn
			subjectElt.setText(certModifyRequest.getCertdn());
			
			Element applyValidateElt = modifyApplyElt.addElement("applyValidate");// 申请有效时间
			// Concatenating with "" never throws, but a null reference would be written as the
			// text "null".
			applyValidateElt.setText(certModifyRequest.getApplyValidate()+ "");
			
			Element certValidateElt = modifyApplyElt.addElement("certValidate");// 证书有效时间
			certValidateElt.setText(certModifyRequest.getCertValidate() + "");
					
			Element chargeMethodElt = modifyApplyElt.addElement("chargeMethod");// 收费方式
			chargeMethodElt.setText(certModifyRequest.getChargeMethod());
			
			Element factCertFeeElt = modifyApplyElt.addElement("modifyFee");// 修改费
			// toString() is called directly here, so modifyFee must not be null.
			factCertFeeElt.setText(certModifyRequest.getModifyFee().toString());
	
			Element isSavePriKeyElt = modifyApplyElt.addElement("isSavePriKey");// 私钥是否托管
			isSavePriKeyElt.setText(certModifyRequest.getIsSavePriKey());
			
			Element applyTypeElt = modifyApplyElt.addElement("applyType");// 修改类型
			applyTypeElt.setText(certModifyRequest.getApplyType());
			
			Element oldIdNoElt = modifyApplyElt.addElement("oldIdNo");// 原证件号码
			// From here on most text fields go through StringHandle.handleNull. useQuota, openFee
			// and signnum are built differently.
			oldIdNoElt.setText(StringHandle.handleNull(certModifyRequest.getOldIdNo()));
			
			Element newIdNoElt = modifyApplyElt.addElement("newIdNo");// 新证件号码
			newIdNoElt.setText(StringHandle.handleNull(certModifyRequest.getNewIdNo()));
				
			Element custNameElt = modifyApplyElt.addElement("custName");// 申请人或企业全称
			custNameElt.setText(StringHandle.handleNull(certModifyRequest.getCustName()));
						
			Element companyCodeElt = modifyApplyElt.addElement("companyCode");//组织机构代码
			companyCodeElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyCode()));
			
			Element companyNameElt = modifyApplyElt.addElement("companyName");// 单位名称
			companyNameElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyName())); 
			
			Element companyAddressElt = modifyApplyElt.addElement("companyAddress");// 单位地址
			companyAddressElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyAddress()) );
			
			Element deliverMethodElt = modifyApplyElt.addElement("deliverMethod");// 寄送方式
			deliverMethodElt.setText(StringHandle.handleNull(certModifyRequest.getDeliverMethod()));
	
			Element postPersonElt = modifyApplyElt.addElement("postPerson");// 收件人
			postPersonElt.setText(StringHandle.handleNull(certModifyRequest.getPostPerson()) );
			
			Element postAddressElt = modifyApplyElt.addElement("postAddress");// 邮寄地址
			postAddressElt.setText(StringHandle.handleNull(certModifyRequest.getPostAddress()) );
			
			Element postPhoneElt = modifyApplyElt.addElement("postPhone");// 邮寄电话
			postPhoneElt.setText(StringHandle.handleNull(certModifyRequest.getPostPhone()));
	
			Element remitIdElt = modifyApplyElt.addElement("remitId");// 汇款流水号
			remitIdElt.setText(StringHandle.handleNull(certModifyRequest.getRemitId()));
			
			Element checkRemarksElt = modifyApplyElt.addElement("checkRemarks");// 审核备注
			checkRemarksElt.setText(StringHandle.handleNull(certModifyRequest.getCheckRemarks()));
						
			Element useQuotaElt = modifyApplyElt.addElement("useQuota");// 是否使用配额
			useQuotaElt.setText(certModifyRequest.getUseQuota() + "");
						
			Element statusElt = modifyApplyElt.addElement("status");// 状态	
			statusElt.setText(StringHandle.handleNull(certModifyRequest.getStatus()));
			
			Element factOpenFeeElt = modifyApplyElt.addElement("openFee");// 开户费
			factOpenFeeElt.setText(certModifyRequest.getOpenFee().toString());
	
			Element signnumElt = modifyApplyElt.addElement("signnum");// 份数			
			// The concatenation already yields a non-null string before handleNull sees it.
			signnumElt.setText(StringHandle.handleNull(certModifyRequest.getSignnum() + ""));


			// Pretty printing adds line breaks and indentation between elements. setTrimText also
			// trims whitespace around each text value, so padded input is sent trimmed.
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	
	
	/**
	 * 处理业务修改请求响应报文
	 *             
	 * @param xmlData
	 *            String 响应报文字符串
	 * @return Response 修改响应对象
	 */
	public CertModifyResponse createCertModifyResponse(String xmlData) {
		CertModifyResponse resp = new CertModifyResponse();

		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// A DOCTYPE or any other parse error leaves every field of resp unset.
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串

			Element rootNode = document.getRootElement();// 获得根节点

			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());

			// applyId is required: if it is absent, the NullPointerException stops the parse after
			// resultDesc is set. uniqueIde is optional and left unset when absent.
			Element applyIdNode = rootNode.element("applyId");
			resp.setApplyId(applyIdNode.getText());
			
			Element uniqueIdeNode = rootNode.element("uniqueIde");
			if(uniqueIdeNode != null){
				resp.setUniqueIde(uniqueIdeNode.getText());
			}
	

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}	
	
	
	// certModifyAppDown 请求xml报文
			public String createCertModifyAppDownXmlRequest(CertModifyAppDownRequest req) {
				String strXml = null;
				try {
					DocumentFactory df = DocumentFactory.getInstance();
					Document doc = df.createDocument("UTF-8");
					Element rootElt = doc.addElement("inputdata");

					Element authinfoElt = rootElt.addElement("authinfo");
					Element projectidElt = authinfoElt.addElement("projectid");
					projectidElt.setText(req.getAuthInfo().getProjectId());
					Element locationidElt = authinfoElt.addElement("locationid");
					locationidElt.setText(req.getAuthInfo().getLocationId());
					Element ipElt = authinfoElt.addElement("ip");
					ipElt.setText(getServiceIP());
					Element certsnElt = authinfoElt.addElement("certsn");
					certsnElt.setText(req.getAuthInfo().getCertsn());
					Element authcodeElt = authinfoElt.addElement("authcode");
					authcodeElt.setText(req.getAuthInfo().getAuthCode());
												
					Element modifyAppDownElt = rootElt.addElement("modifyAppDownApply");
					// The p10 and tempPubKey values are written as given, with no null-to-empty
					// step.
					Element p10Elt = modifyAppDownElt.addElement("p10");
					p10Elt.setText(req.getP10());

					Element tempPubKeyElt = modifyAppDownElt.addElement("tempPubKey");
					tempPubKeyElt.setText(req.getTempPubKey());
					
					Element selfExtsElt = modifyAppDownElt.addElement("selfExts");
					List<SelfExtRes> selfList = req.getSelfExtRes();
					if (selfList != null) {
						for (int j = 0; j < selfList.size(); j++) {
							SelfExtRes selfExtRes = selfList.get(j);
							Element selfExtElt = selfExtsElt.addElement("SelfExt");
							Element extIdElt = selfExtElt.addElement("extId");
							extIdElt.setText(selfExtRes.getExtId());
							Element extValueElt = selfExtElt.addElement("extValue");
							extValueElt.setText(selfExtRes.getExtValue());

						}
					}

					Element standExtsElt = modifyAppDownElt.addElement("standExts");
					List<StandExtRes> standList = req.getStandExtRes();
					if (standList != null) {
						for (int j = 0; j < standList.size(); j++) {
							StandExtRes standExtRes = standList.get(j);
							Element standExtElt = standExtsElt.addElement("StandExt");
							Element extIdElt = standExtElt.addElement("extId");
							extIdElt.setText(standExtRes.getExtId());
							Element extValueElt = standExtElt.addElement("extValue");
							extValueElt.setText(standExtRes.getExtValue());
						}
					}
					
					
					// Here oldCertsn comes before oldApplyId, the reverse of the certModify
					// request.
					Element oldCertsnElt = modifyAppDownElt.addElement("oldCertsn");//原证书序列号
					oldCertsnElt.setText(req.getCertsn() == null ? "":req.getCertsn());
								
					Element oldApplyIdElt = modifyAppDownElt.addElement("oldApplyId");//原申请单号
					oldApplyIdElt.setText(req.getOldApplyId() == null ? "":req.getOldApplyId());

					Element subjectElt = modifyAppDownElt.addElement("subject");//证书DN	
					subjectElt.setText(req.getCertdn());

					Element applyValidateElt = modifyAppDownElt.addElement("applyValidate");//申请有效时间

					applyValidateElt.setText(req.getApplyValidate()+ "");

					Element certValidateElt = modifyAppDownElt.addElement("certValidate");//证书有效时间
					certValidateElt.setText(req.getCertValidate() +"");

					Element chargeMethodElt = modifyAppDownElt.addElement("chargeMethod");//收费方式	
					chargeMethodElt.setText(req.getChargeMethod());

					Element factCertFeeElt = modifyAppDownElt.addElement("modifyFee");//修改费
					factCertFeeElt.setText(req.getModifyFee().toString());
					
					Element isSavePriKeyElt = modifyAppDownElt.addElement("isSavePriKey");//私钥是否托管
					isSavePriKeyElt.setText(req.getIsSavePriKey());
					
					Element applyTypeElt = modifyAppDownElt.addElement("applyType");//修改类型
					applyTypeElt.setText(req.getApplyType());
					
					Element oldIdNoElt = modifyAppDownElt.addElement("oldIdNo");//原证件号
					oldIdNoElt.setText(StringHandle.handleNull(req.getOldIdNo()));
					
					Element newIdNoElt = modifyAppDownElt.addElement("newIdNo");//新证件号
					newIdNoElt.setText(StringHandle.handleNull(req.getNewIdNo()));
					
					Element custNameElt = modifyAppDownElt.addElement("custName");//证件姓名
										
					custNameElt.setText(StringHandle.handleNull(req.getCustName()));
					
					Element companyCodeElt = modifyAppDownElt.addElement("companyCode");//组织机构代码
					companyCodeElt.setText(StringHandle.handleNull(req.getCompanyCode()));
					
					Element companyNameElt = modifyAppDownElt.addElement("companyName");//单位名称
					companyNameElt.setText(StringHandle.handleNull(req.getCompanyName()));
					
					Element companyAddressElt = modifyAppDownElt.addElement("companyAddress");//单位地址
					companyAddressElt.setText(StringHandle.handleNull(req.getCompanyAddress()));
					
					Element deliverMethodElt = modifyAppDownElt.addElement("deliverMethod");//寄送方式
					deliverMethodElt.setText(StringHandle.handleNull(req.getDeliverMethod()));

					Element postPersonElt = modifyAppDownElt.addElement("postPerson");//收件人
					postPersonElt.setText(StringHandle.handleNull(req.getPostPerson()));
					
					Element postAddressElt = modifyAppDownElt.addElement("postAddress");//邮寄地址
					postAddressElt.setText(StringHandle.handleNull(req.getPostAddress()));
					
					Element postPhoneElt = modifyAppDownElt.addElement("postPhone");//邮寄电话
					postPhoneElt.setText(StringHandle.handleNull(req.getPostPhone()));

					Element remitIdElt = modifyAppDownElt.addElement("remitId");//汇款流水号
					remitIdElt.setText(StringHandle.handleNull(req.getRemitId()));
					
					Element checkRemarksElt = modifyAppDownElt.addElement("checkRemarks");//审核备注
					checkRemarksElt.setText(StringHandle.handleNull(req.getCheckRemarks()));
					
					Element useQuotaElt = modifyAppDownElt.addElement("useQuota");//是否使用配额
					useQuotaElt.setText(req.getUseQuota() + "");
					
					Element statusElt = modifyAppDownElt.addElement("status");//状态				
					statusElt.setText(StringHandle.handleNull(req.getStatus()));
					
					Element openFeeElt = modifyAppDownElt.addElement("openFee");//开户费					
					// openFee goes through handleNull here rather than toString(), so a null
					// openFee does not throw in this method.
					openFeeElt.setText(StringHandle.handleNull(req.getOpenFee()));
					
					Element signnumElt = modifyAppDownElt.addElement("signnum");//证书份数
					signnumElt.setText(req.getSignnum() +"");

					OutputFormat opf = OutputFormat.createPrettyPrint();
					opf.setTrimText(true);
					StringWriter writerStr = new StringWriter();
					XMLWriter xmlw = new XMLWriter(writerStr, opf);
					xmlw.write(doc);
					strXml = writerStr.getBuffer().toString();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				
				return strXml;
			}
}
