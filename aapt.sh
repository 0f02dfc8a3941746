#!/usr/bin/env bash
# Unpacks the AndroidX AARs that the pom copied into target/aar: their classes go to target/classes,
# and Debian's aapt links their resources with the kit's own into each package's R class and into
# target/kit.apk, the resources that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
res=(-S ../src/main/res) packages=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] || continue
    # aapt 10 reads <id name> only as <item type="id">, and has no android:lStar (API 31).
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/"android:lStar"/d' {} +
    res+=(-S "$dir/res") packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
link=(aapt package -f --auto-add-overlay "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk)
rm -rf r && mkdir r
"${link[@]}" -m -M ../src/main/AndroidManifest.xml --extra-packages "${packages#:}" -J r
"${link[@]}" -M ../src/test/AndroidManifest.xml -F kit.apk
javac -nowarn -d classes $(find r -name R.java)
