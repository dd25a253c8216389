#!/usr/bin/env python3
"""Build step for the Android parts that Maven has no plugin for.

Run by the exec plugin at generate-sources: python3 android_resources.py <basedir> <target>
1. Puts the classes of every AAR that maven-dependency-plugin copied into target/aar/main (target/aar/test)
   into target/classes (target/test-classes), so javac and the tests see them; references to the old support
   library point at AndroidX.
2. Copies each AAR's res/ and rewrites what Debian's aapt (v1) does not accept.
3. Runs aapt: R.java for the app package and every other package whose R the code or an AAR uses (all with the
   same ids) into target/generated-sources/r, and the resource apk that Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the code imports besides the app's own.
CODE_PACKAGES = ["com.android.OpenMtaSDK", "com.android.OpenAdSDK", "com.valsavia.uiabout",
                 "com.dravetra.immersive", "com.kongzue.dialogxmaterialyou", "com.baidu.location",
                 "com.umeng.cconfig", "com.qq.e", "androidx.media"]


# Support-library names that some AARs (SmartRefreshLayout) were compiled against, and their AndroidX classes.
JETIFY = [(b"android/support/annotation/", b"androidx/annotation/"),
          (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
          (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
          (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
          (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
          (b"android/support/v4/view/", b"androidx/core/view/"),
          (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
          (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]
# Bytes of each constant-pool entry after its tag (a UTF-8 entry: 2 + its length); Long and Double take two slots.
CP_SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Points a class's references to the support library at AndroidX, as Gradle's Jetifier does."""
    if b"android/support/" not in data:
        return data
    out, i, k, count = bytearray(data[:10]), 10, 1, int.from_bytes(data[8:10], "big")
    while k < count:
        tag = data[i]
        if tag == 1:
            end = i + 3 + int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:end]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i = end
        else:
            out += data[i:i + 1 + CP_SIZE[tag]]
            i += 1 + CP_SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        aar = os.path.join(aar_dir, name)
        stamp = os.path.join(out_dir, ".aar-" + name)
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(aar), os.path.getmtime(__file__)):
            continue
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") and not member.startswith(("androidx/", "android/support/")):
                                path = os.path.join(out_dir, member)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                with open(path, "wb") as f:
                                    f.write(jetify(jar.read(member)))
                            elif not member.startswith("META-INF/"):
                                jar.extract(member, out_dir)
        open(stamp, "w").close()


def rewrite_values(text):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def styleable(match):
        seen = set()
        out = []
        for attr in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", match.group(2), re.S):
            body = attr.group(0)
            name = re.search(r'name="([^"]+)"', body).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                body = '<attr name="%s"/>' % name
            out.append(body)
        return match.group(1) + "\n".join(out) + "</declare-styleable>"

    return re.sub(r"(<declare-styleable\b[^>]*(?<!/)>)(.*?)</declare-styleable>", styleable, text, flags=re.S)


def copy_res(aar, out_dir):
    """Copies the AAR's res/ into out_dir with the rewrites; returns the AAR's package or None."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res:
            return package, False
        shutil.rmtree(out_dir, ignore_errors=True)
        for entry in res:
            target = os.path.join(out_dir, entry[len("res/"):])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(entry)
            folder = entry.split("/")[1]
            if entry.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            with open(target, "wb") as f:
                f.write(data)
    return package, True


def main():
    base, target = sys.argv[1], sys.argv[2]
    aar_main = os.path.join(target, "aar", "main")
    unpack_classes(aar_main, os.path.join(target, "classes"))
    unpack_classes(os.path.join(target, "aar", "test"), os.path.join(target, "test-classes"))

    packages = list(CODE_PACKAGES)
    res_dirs = [os.path.join(base, "src", "main", "res")]
    for name in sorted(os.listdir(aar_main)):
        out = os.path.join(target, "aar-res", os.path.splitext(name)[0])
        package, has_res = copy_res(os.path.join(aar_main, name), out)
        if package not in packages:
            packages.append(package)
        if has_res:
            res_dirs.append(out)

    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(target, "resources.apk")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", r_dir, "-F", apk, "--extra-packages", ":".join(packages)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)

    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, "com.xml.engineeringcamera"))


if __name__ == "__main__":
    main()
