package com.veltatix.engine.bean.template;

import java.io.Serializable;

/**
 * One clip of an edit exported as a template (com.veltatix.engine.TemplateExporter), listed as an
 * ExportTemplateSection. The built code reads no member of it yet: TemplateExporter stays out of
 * the build (see README).
 */
public class ExportTemplateClip implements Serializable {
}
