package kr.co.talvatix.android.libs.loader.file;

import java.io.File;

/**
 * Loads the file of a source id into the file cache.
 */
public interface FileLoader {

    enum FileResultType {
        FINISH,
        NOT_EXIST,
        ERROR
    }

    class FileResult {
        private final FileResultType resultType;
        private final File           file;

        public FileResult(FileResultType resultType, File file) {
            this.resultType = resultType;
            this.file = file;
        }

        public FileResultType getResultType() {
            return resultType;
        }

        /**
         * Null unless the result type is FINISH.
         */
        public File getFile() {
            return file;
        }
    }

    FileResult load(String fileId);
}
