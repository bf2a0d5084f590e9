/*
 * Models a question tree: a named root whose children are groups, each group holding named
 * questions, and each question holding its answer as a name. Reading an answer means going from
 * the root to a group, then to a question, then to an answer, one getChildren call per level.
 * Every level has setters, so a tree can also be built in code.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * The common questions: groups (ChildrenBeanXX) of questions (ChildrenBeanX), each with its answer (ChildrenBean).
 */
public class QuestionBean {

    private int code;
    private String message;
    /**
     * A single root object, not a list; its own name labels the whole tree.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private List<ChildrenBeanXX> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanXX> children) {
            this.children = children;
        }

        /**
         * The nesting runs ChildrenBeanXX, then ChildrenBeanX, then ChildrenBean, so the number of
         * X's falls as the depth grows; putting the wrong type in a children list would stop the
         * reply from reading into this shape.
         */
        public static class ChildrenBeanXX {

            private String name;
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }
        }

        public static class ChildrenBeanX {

            private String name;
            /**
             * Typed as a list, so take an answer only after checking that the list is neither null
             * nor empty.
             */
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }

        /**
         * The leaf: it has a name and no children, so the tree ends here.
         */
        public static class ChildrenBean {

            /**
             * At this level name holds the answer text, while at the upper levels name holds a
             * group or question title.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
