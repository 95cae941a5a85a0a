/*
 * Parses an XML document from a stream into a flat map of strings, keyed by the names of
 * recognized direct children of the root. SoftwareUpdateController passes it the server's version
 * XML and reads keys such as version, forceUpdate, drawingid and isbn from the result. Unknown
 * elements, deeper elements and non-element nodes are skipped. Each recognized name also serves as
 * its map key, so whether a repeated element replaces an earlier value depends on
 * BundleHelper.putChildText.
 */
package com.norrifen.util.updateapk;

import common.base.app.util.BundleHelper;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParseXmlService {
    /**
     * Throws whatever the parser throws for a null or malformed stream. A document with no
     * recognized elements yields an empty map, not null. The stream is not closed here.
     */
    public HashMap<String, String> parseXml(InputStream inStream)
            throws Exception {
        HashMap<String, String> hashMap = new HashMap<String, String>();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 不展开实体引用，拒绝 DOCTYPE 声明
        factory.setExpandEntityReferences(false);
        try {
            // If the parser rejects this feature with ParserConfigurationException, parsing
            // continues without it, and only entity-reference expansion stays off.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // 解析器不支持该特性
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(inStream);
        Element root = document.getDocumentElement();
        // getChildNodes also returns text and comment nodes between elements, which is why the
        // ELEMENT_NODE check follows.
        NodeList childNodes = root.getChildNodes();
        for (int j = 0; j < childNodes.getLength(); j++) {
            Node childNode = childNodes.item(j);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                Element childElement = (Element) childNode;
                // Names are compared exactly and case-sensitively. EvState, WeatherState, GasState
                // and ParkingState start with uppercase while the others start with lowercase, so
                // an element with different casing is dropped. A new key needs its own branch
                // here.
                if ("version".equals(childElement.getNodeName())) {
                    // The version text must be a plain integer, because the controller parses it
                    // with Integer.valueOf.
                    BundleHelper.putChildText(childElement, hashMap, "version");
                } else if ("name".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "name");
                } else if ("url".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "url");
                }else if ("forceUpdate".equals(childElement.getNodeName())) {
                    // Read later with Boolean.valueOf, so only the text true, in any letter case,
                    // means forced.
                    BundleHelper.putChildText(childElement, hashMap, "forceUpdate");
                }else if ("description".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "description");
                }else if ("mapState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "mapState");
                }else if ("evimageState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "evimageState");
                }else if ("roadNetState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "roadNetState");
                }else if ("routingState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "routingState");
                }else if ("tmcState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "tmcState");
                }else if ("tmcTimesTamp5minState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "tmcTimesTamp5minState");
                }else if ("tmcTimesTamp1minState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "tmcTimesTamp1minState");
                }else if ("naviTmcState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "naviTmcState");
                }else if ("searchState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "searchState");
                }else if ("reverseGeocodingState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "reverseGeocodingState");
                }else if ("enrouteSearchState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "enrouteSearchState");
                }else if ("dataStoreState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "dataStoreState");
                }else if ("ttsDataStoreState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "ttsDataStoreState");
                }else if ("enrouteRestrictionState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "enrouteRestrictionState");
                }else if ("restrictionBrowserState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "restrictionBrowserState");
                }else if ("dynamic4SState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "dynamic4SState");
                }else if ("EvState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "EvState");
                }else if ("graphicState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "graphicState");
                }else if ("rangeSpiderState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "rangeSpiderState");
                }else if ("WeatherState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "WeatherState");
                }else if ("GasState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "GasState");
                }else if ("ParkingState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "ParkingState");
                }else if ("trafficEventState".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "trafficEventState");
                }else if ("drawingid".equals(childElement.getNodeName())) {
                    // drawingid and isbn replace the controller's defaults. If either element is
                    // absent, the map returns null for it and that null replaces the default.
                    BundleHelper.putChildText(childElement, hashMap, "drawingid");
                }else if ("isbn".equals(childElement.getNodeName())) {
                    BundleHelper.putChildText(childElement, hashMap, "isbn");
                }
            }
        }

        return hashMap;
    }
}
