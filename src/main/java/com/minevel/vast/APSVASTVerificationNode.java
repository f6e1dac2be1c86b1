/*
 * Reads the text of the BlockedAdCategories child as a list of comma-separated category strings.
 */
package com.minevel.vast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class APSVASTVerificationNode extends APSVASTXMLNode {
	
	public APSVASTVerificationNode() {
		super();
	}

    public List<String> blockedAdCategories() {
        List<String> categoryList = new ArrayList<String>();

        // When that child is missing, the method returns an empty list rather than null.
        if (firstChildNamed("BlockedAdCategories") == null) {
            return categoryList;
        }

        // Whitespace around each comma is dropped, so "a , b" gives [a, b]; the copy below makes
        // the fixed-size list resizable.
        categoryList = Arrays.asList(firstChildNamed("BlockedAdCategories").value.split("\\s*,\\s*"));

        return new ArrayList<String>(categoryList);
    }

}
