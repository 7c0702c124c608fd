#!/bin/sh
# Packages the app's resources into target/app.ap_, linked against android-all ($1), each resource
# at the id that R.java gives it; unpacks the classes of androidx.test's monitor AAR ($2) for the tests.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/quatevo/ec4s/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/app.ap_
unzip -oq "$2" classes.jar -d target/monitor
