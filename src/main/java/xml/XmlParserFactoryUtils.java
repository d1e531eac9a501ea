package xml;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 提供XmlPullParserFactory的构造
 *
 */
public class XmlParserFactoryUtils {
    /**
     * These are standard XmlPullParser feature names. If the factory does not support one,
     * setFeature throws XmlPullParserException.
     */
    private static final String KEY_NAMESPACES = "http://xmlpull.org/v1/doc/features.html#process-namespaces";
    private static final String KEY_NAMESPACE_PREFIXES =
            "http://xmlpull.org/v1/doc/features.html#report-namespace-prefixes";
    private static final String KEY_DOCDECL = "http://xmlpull.org/v1/doc/features.html#process-docdecl";
    private static final String KEY_VALIDATION = "http://xmlpull.org/v1/doc/features.html#validation";

    /**
     * Get a XmlParserFactory
     *
     * @return the configured factory
     * @throws XmlPullParserException if the factory cannot be created or configured
     */
    public static XmlPullParserFactory createParserFactory() throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // set XmlParser namespace
        factory.setFeature(KEY_NAMESPACES, true);

        // did not need this feature
        factory.setFeature(KEY_NAMESPACE_PREFIXES, false);

        // did not process doc decl
        factory.setFeature(KEY_DOCDECL, false);

        // did not validate
        factory.setFeature(KEY_VALIDATION, false);

        // Parsers from this factory take these feature settings.
        return factory;
    }

}
