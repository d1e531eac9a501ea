/*
 * Collects the files for one conversion run, keyed by source path, each with its output path, a
 * reverse flag and an options table handed to the converter.
 */
package convert;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a media conversion works on: source files keyed by path, each with its output path and options. */
public class ConvertParam {

    public static class ConvertParamBuilder {
        /**
         * Insertion-ordered, so ConvertTask converts files in the order they were added; adding a
         * path again replaces its entry but keeps its first position.
         */
        private final Map<String, ParamEntry> params = new LinkedHashMap<>();

        /** Queues filePath for conversion into dstPath (empty: chosen by the converter). */
        public ConvertParamBuilder add(String filePath, String dstPath, boolean reverse) {
            ParamEntry entry = new ParamEntry(filePath, dstPath, reverse);
            params.put(filePath, entry);
            return this;
        }

        public ConvertParamBuilder addParam(ParamEntry entry) {
            // Null entries are ignored.
            if (entry != null) {
                params.put(entry.getFilePath(), entry);
            }
            return this;
        }

        public Map<String, ParamEntry> getParams() {
            // Live map, so changes made through it affect the run.
            return params;
        }

        public static class ParamEntry {
            private final String filePath;
            private String dstPath;
            private final boolean reverse;
            /**
             * Hashtable accepts no null keys or values, so options put here must be non-null.
             */
            private Hashtable<String, Object> infos = new Hashtable<>();

            public ParamEntry(String filePath, String dstPath, boolean reverse) {
                this.filePath = filePath;
                this.dstPath = dstPath;
                this.reverse = reverse;
            }

            public String getFilePath() { return filePath; }
            public String getDstPath() { return dstPath; }
            public void setDstPath(String dstPath) { this.dstPath = dstPath; }
            public boolean isReverse() { return reverse; }
            public Hashtable<String, Object> getInfos() { return infos; }
            public void setInfos(Hashtable<String, Object> infos) { this.infos = infos; }
        }
    }
}
